#!/usr/bin/env python3
"""The Android part of the Maven build (run by exec-maven-plugin in generate-sources, from the project root).

1. Lays target/src-main: links to every source under src/main/java except those named in build-excludes.txt.
2. Unpacks every AAR named in target/aars.txt: classes into target/classes, res, assets, manifest and R.txt
   into target/aar/<name>; fixes what Debian's aapt (v1) can't read in the libraries' res.
3. Runs aapt over src/main/res and the libraries' res: target/android/resources.apk and R.txt,
   then writes the R classes (the app's in full, each library's with its own symbols) to target/generated-sources/r.
4. Writes Robolectric's test_config.properties.
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

ROOT = os.getcwd()
TARGET = os.path.join(ROOT, "target")
SRC = os.path.join(ROOT, "src", "main", "java")
STUBS = os.path.join(ROOT, "stubs", "java")
RES = os.path.join(ROOT, "src", "main", "res")
MANIFEST = os.path.join(ROOT, "src", "main", "AndroidManifest.xml")
APP_PACKAGE = "com.elsazo.kaksha"
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
ANDROID = os.path.join(TARGET, "android")
AAR_DIR = os.path.join(TARGET, "aar")
FIXES_VERSION = "4"


def link_sources():
    """Links src/main/java less the excluded files, and stubs/java (the stand-ins for unserved libraries)."""
    with open(os.path.join(ROOT, "build-excludes.txt")) as f:
        excluded = {l.strip() for l in f if l.strip() and not l.startswith("#")}
    out = os.path.join(TARGET, "src-main")
    shutil.rmtree(out, ignore_errors=True)
    for root in (SRC, STUBS):
        for dirpath, _, files in os.walk(root):
            for name in files:
                path = os.path.join(dirpath, name)
                rel = os.path.relpath(path, root)
                if (root == SRC and rel in excluded) or not name.endswith((".kt", ".java")):
                    continue
                dest = os.path.join(out, rel)
                os.makedirs(os.path.dirname(dest), exist_ok=True)
                os.symlink(path, dest)


def extract_jar(jar, classes):
    with zipfile.ZipFile(jar) as z:
        for n in z.namelist():
            if n.startswith("META-INF/") and n.endswith(".kotlin_module"):  # lets kotlinc see top-level functions
                dest = os.path.join(classes, "META-INF", os.path.relpath(jar, AAR_DIR).replace(os.sep, "_") + ".kotlin_module")
            elif not n.endswith(".class") or n.startswith("META-INF/") or n.endswith("module-info.class"):
                continue
            else:
                dest = os.path.join(classes, n)
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            with open(dest, "wb") as f:
                f.write(z.read(n))


def unpack(aar):
    name = os.path.splitext(os.path.basename(aar))[0]
    out = os.path.join(AAR_DIR, name)
    stamp = os.path.join(out, ".done")
    classes = os.path.join(TARGET, "classes")
    if os.path.exists(stamp) and open(stamp).read() == FIXES_VERSION and os.path.exists(os.path.join(classes, ".aars")):
        return out
    shutil.rmtree(out, ignore_errors=True)
    os.makedirs(out)
    with zipfile.ZipFile(aar) as z:
        for n in z.namelist():
            if n.endswith("/"):
                continue
            if n == "classes.jar" or (n.startswith("libs/") and n.endswith(".jar")) or n.startswith(("res/", "assets/")) \
                    or n in ("AndroidManifest.xml", "R.txt"):
                dest = os.path.join(out, n)
                os.makedirs(os.path.dirname(dest), exist_ok=True)
                with open(dest, "wb") as f:
                    f.write(z.read(n))
    for dirpath, _, files in os.walk(out):
        for n in files:
            if n.endswith(".jar"):
                extract_jar(os.path.join(dirpath, n), classes)
    if os.path.isdir(os.path.join(out, "res")):
        fix_res(os.path.join(out, "res"))
    with open(stamp, "w") as f:
        f.write(FIXES_VERSION)
    return out


def fix_res(res):
    # folders above API 29 name things framework-res.apk lacks
    for d in os.listdir(res):
        m = re.search(r"-v(\d+)", d)
        if m and int(m.group(1)) > 29:
            shutil.rmtree(os.path.join(res, d))
    macros = {}
    for d in os.listdir(res):
        if d.startswith("values"):
            for n in os.listdir(os.path.join(res, d)):
                text = open(os.path.join(res, d, n), encoding="utf-8").read()
                for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', text):
                    macros[m.group(1)] = m.group(2).strip()
    for d in os.listdir(res):
        for n in os.listdir(os.path.join(res, d)):
            path = os.path.join(res, d, n)
            if not n.endswith(".xml"):
                continue
            text = open(path, encoding="utf-8").read()
            new = text
            for _ in range(5):
                new = re.sub(r"@macro/([\w.]+)", lambda m: macros.get(m.group(1), m.group(0)), new)
            new = re.sub(r"\s*android:lStar=\"[^\"]*\"", "", new)
            if d.startswith("values"):
                new = re.sub(r"<macro name=\"[^\"]+\">[^<]*</macro>", "", new)
                new = re.sub(r"<id name=\"([^\"]+)\"\s*/>", r'<item type="id" name="\1"/>', new)
                new = re.sub(r"<id name=\"([^\"]+)\"\s*>[^<]*</id>", r'<item type="id" name="\1"/>', new)
                new = re.sub(r"<attr ([^>]*name=\"android:[^\"]+\"[^>]*)>",
                             lambda m: "<attr " + re.sub(r"\s*format=\"[^\"]*\"", "", m.group(1)) + ">", new)
                new = new.replace('<attr name="android:lStar"/>', '<attr name="android_lStar"/>')
                new = re.sub(r"<dimen name=\"([^\"]+)\">([^<]*%)</dimen>",
                             r'<item name="\1" type="dimen" format="fraction">\2</item>', new)
                new = re.sub(r"<string name=\"([^\"]+)\"(?![^>]*formatted)([^>]*)>((?:(?!</string>).)*)</string>",
                             fix_formatted, new, flags=re.S)
            else:
                new = re.sub(r"(?<![+:\w])@id/", "@+id/", new)
            if new != text:
                with open(path, "w", encoding="utf-8") as f:
                    f.write(new)


def fix_formatted(m):
    body = m.group(3)
    plain = re.findall(r"%(?!\d+\$)(?!%)[-#+ 0,(]*\d*(?:\.\d+)?[a-zA-Z]", body)
    if len(plain) >= 2:
        return '<string name="%s" formatted="false"%s>%s</string>' % (m.group(1), m.group(2), body)
    return m.group(0)


def package_of(manifest):
    m = re.search(r'package="([^"]+)"', open(manifest, encoding="utf-8").read())
    return m.group(1) if m else None


def read_symbols(path):
    symbols = {}
    for line in open(path, encoding="utf-8"):
        parts = line.split(None, 3)
        if len(parts) == 4:
            symbols[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    return symbols


def write_r(package, symbols, keys):
    by_type = {}
    for key in keys:
        if key in symbols:
            by_type.setdefault(key[0], []).append(key)
    lines = ["package %s;" % package, "", "public final class R {"]
    for kind in sorted(by_type):
        lines.append("  public static final class %s {" % kind)
        for key in sorted(by_type[kind]):
            jtype, value = symbols[key]
            lines.append("    public static final %s %s = %s;" % (jtype, key[1], value))
        lines.append("  }")
    lines.append("}")
    dest = os.path.join(TARGET, "generated-sources", "r", *package.split("."), "R.java")
    os.makedirs(os.path.dirname(dest), exist_ok=True)
    with open(dest, "w") as f:
        f.write("\n".join(lines) + "\n")


def stage_res():
    """aapt v1 has no navigation type: the graphs go in as xml (R.navigation is written from those ids)."""
    out = os.path.join(ANDROID, "app-res")
    shutil.rmtree(out, ignore_errors=True)
    os.makedirs(os.path.join(out, "xml"))
    for d in sorted(os.listdir(RES)):
        src = os.path.join(RES, d)
        if d.startswith("layout"):  # a layout's @navigation/ graph is the same file as @xml/
            os.makedirs(os.path.join(out, d))
            for name in os.listdir(src):
                text = open(os.path.join(src, name), encoding="utf-8").read()
                if "@navigation/" in text:
                    with open(os.path.join(out, d, name), "w", encoding="utf-8") as f:
                        f.write(text.replace("@navigation/", "@xml/"))
                else:
                    os.symlink(os.path.join(src, name), os.path.join(out, d, name))
            continue
        if d not in ("navigation", "xml"):
            os.symlink(src, os.path.join(out, d))
            continue
        for name in os.listdir(src):
            os.symlink(os.path.join(src, name), os.path.join(out, "xml", name))
    nav = os.path.join(RES, "navigation")
    return out, [os.path.splitext(n)[0] for n in os.listdir(nav)] if os.path.isdir(nav) else []


def main():
    link_sources()
    aars = [p for p in open(os.path.join(TARGET, "aars.txt")).read().strip().split(os.pathsep) if p]
    unpacked = [unpack(a) for a in aars]
    open(os.path.join(TARGET, "classes", ".aars"), "w").close()

    compat = os.path.join(ANDROID, "compat-res", "values")
    os.makedirs(compat, exist_ok=True)
    with open(os.path.join(compat, "compat.xml"), "w") as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n'
                '  <attr name="android_lStar" format="float"/>\n</resources>\n')
    assets = os.path.join(ANDROID, "assets")
    shutil.rmtree(assets, ignore_errors=True)
    os.makedirs(assets)
    for d in unpacked + [os.path.join(ROOT, "src", "main")]:
        if os.path.isdir(os.path.join(d, "assets")):
            shutil.copytree(os.path.join(d, "assets"), assets, dirs_exist_ok=True)

    app_res, graphs = stage_res()
    rdir = os.path.join(ANDROID, "aapt-R")
    os.makedirs(rdir, exist_ok=True)
    cmd = ["aapt", "package", "-f", "--auto-add-overlay", "--no-version-vectors", "-M", MANIFEST, "-I", FRAMEWORK,
           "-A", assets, "-S", app_res, "-S", os.path.join(ANDROID, "compat-res")]
    for d in unpacked:
        if os.path.isdir(os.path.join(d, "res")):
            cmd += ["-S", os.path.join(d, "res")]
    cmd += ["--output-text-symbols", ANDROID, "-m", "-J", rdir, "-F", os.path.join(ANDROID, "resources.apk")]
    run = subprocess.run(cmd, capture_output=True, text=True)
    errors = [l for l in run.stderr.splitlines() if "nothing matches overlay" not in l and l.strip()]
    if run.returncode != 0:
        sys.stderr.write("\n".join(errors) + "\n")
        sys.exit("aapt failed")

    symbols = read_symbols(os.path.join(ANDROID, "R.txt"))
    for name in graphs:
        symbols[("navigation", name)] = symbols[("xml", name)]
    shutil.rmtree(os.path.join(TARGET, "generated-sources", "r"), ignore_errors=True)
    write_r(APP_PACKAGE, symbols, symbols.keys())
    done = {APP_PACKAGE}
    for d in unpacked:
        pkg_manifest, rtxt = os.path.join(d, "AndroidManifest.xml"), os.path.join(d, "R.txt")
        if not os.path.exists(pkg_manifest) or not os.path.exists(rtxt):
            continue
        pkg = package_of(pkg_manifest)
        if not pkg or pkg in done:
            continue
        done.add(pkg)
        write_r(pkg, symbols, read_symbols(rtxt).keys())

    config = os.path.join(ANDROID, "test-config", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\nandroid_merged_assets=%s\nandroid_resource_apk=%s\n"
                "android_custom_package=%s\n" % (MANIFEST, assets, os.path.join(ANDROID, "resources.apk"), APP_PACKAGE))


if __name__ == "__main__":
    main()
