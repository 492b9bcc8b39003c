// Part of the backend stand-in (stubs/backend): the HTTP server, its routing, requests and answers.
package com.elsazo.kaksha.backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Stand-in for the app's REST backend: the endpoints the app calls, under /api/v1/, with in-memory state. */
public final class BackendServer {
    static final Gson GSON = new Gson();
    private final HttpServer http;
    private final Store store;
    private final List<Route> routes = new ArrayList<>();
    private volatile boolean down;

    private BackendServer(int port, String seedJson) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        store = new Store(seedJson, "http://127.0.0.1:" + port());
        AuthApi.register(this, store);
        CatalogApi.register(this, store);
        CommunityApi.register(this, store);
        QuizApi.register(this, store);
        http.createContext("/", this::dispatch);
        http.start();
    }

    public static BackendServer start(int port) {
        return start(port, null);
    }

    static BackendServer start(int port, Path seed) {
        try (InputStream in = seed != null ? Files.newInputStream(seed)
                : BackendServer.class.getResourceAsStream("/backend-seed.json")) {
            if (in == null) throw new IllegalStateException("backend-seed.json not on the classpath");
            return new BackendServer(port, new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/api/v1/";
    }

    public void stop() {
        http.stop(0);
    }

    /** Records that a user owns an item (type batch, ebook or mcq); for tests only. */
    public void enrol(String userId, String type, String itemId) {
        synchronized (store) {
            store.enrol(store.user(userId), type, itemId, "0", "Test");
        }
    }

    /** The OTP last sent to this phone or e-mail (the SMS / mail the user reads); for tests only. */
    public String otpSentTo(String phoneOrEmail) {
        synchronized (store) {
            for (Store.User p : store.users.values())
                if (!p.emailOtp.isEmpty() && p.pendingEmail.equalsIgnoreCase(phoneOrEmail)) return p.emailOtp;
            Store.User u = store.byPhoneOrEmail(phoneOrEmail);
            return u.resetOtp.isEmpty() ? u.otp : u.resetOtp;
        }
    }

    /** Publishes a new app version; forced = older app versions are refused with 405. For tests only. */
    public void release(String versionCode, boolean forced) {
        synchronized (store) {
            JsonObject v = store.seed.getAsJsonObject("appVersion");
            v.addProperty("version", versionCode);
            v.addProperty("forceUpdate", forced ? "1" : "0");
        }
    }

    /** While down, every API call answers 503 (the service is unavailable); for tests only. */
    public void down(boolean down) {
        this.down = down;
    }

    /** Arguments: [port, default 8080] [seed file, default backend-seed.json from the classpath]. */
    public static void main(String[] args) {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080, args.length > 1 ? Path.of(args[1]) : null);
        System.out.println("Backend stand-in at " + s.baseUrl());
    }

    // ---- routing

    interface Handler {
        Object handle(Req r) throws Exception;
    }

    private record Route(String method, Pattern pattern, List<String> names, boolean auth, Handler handler) {}

    /** Pattern like "batch-detail/{id}"; auth = a session token is required. */
    void route(String method, String pattern, boolean auth, Handler h) {
        List<String> names = new ArrayList<>();
        Matcher m = Pattern.compile("\\{(\\w+)}").matcher(pattern);
        StringBuilder re = new StringBuilder();
        int last = 0;
        while (m.find()) {
            re.append(Pattern.quote(pattern.substring(last, m.start()))).append("([^/]+)");
            names.add(m.group(1));
            last = m.end();
        }
        re.append(Pattern.quote(pattern.substring(last)));
        routes.add(new Route(method, Pattern.compile(re + "/?"), names, auth, h));
    }

    private void dispatch(HttpExchange ex) throws IOException {
        int code = 200;
        Object out;
        byte[] raw = null;
        String type = "application/json; charset=utf-8";
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/files/")) {
                synchronized (store) {
                    raw = store.file(path.substring(7));
                }
                if (raw == null) throw new ApiError(404, "No such file");
                type = Store.mime(path);
                out = null;
            } else {
                out = call(ex, path.startsWith("/api/v1/") ? path.substring(8) : null);
            }
        } catch (ApiError e) {
            code = e.code;
            out = Store.o("responseCode", e.code, "responseMessage", e.getMessage());
        } catch (Exception e) {
            code = 500;
            out = Store.o("responseCode", 500, "responseMessage", String.valueOf(e));
        }
        if (raw == null) raw = GSON.toJson(out).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, raw.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(raw);
        }
    }

    private Object call(HttpExchange ex, String path) throws Exception {
        if (down) throw new ApiError(503, "Service unavailable, please try again later.");
        String appver = ex.getRequestHeaders().getFirst("appver");
        synchronized (store) {
            JsonObject v = store.seed.getAsJsonObject("appVersion");
            if (Store.str(v, "forceUpdate").equals("1") && appver != null && appver.matches("\\d+")
                    && Long.parseLong(appver) < Long.parseLong(Store.str(v, "version")))
                throw new ApiError(405, "Please update the app to continue.");
        }
        if (path != null) {
            for (Route rt : routes) {
                Matcher m = rt.pattern.matcher(path);
                if (!rt.method.equals(ex.getRequestMethod()) || !m.matches()) continue;
                Req r = new Req(ex);
                for (int i = 0; i < rt.names.size(); i++) r.params.put(rt.names.get(i), URLDecoder.decode(m.group(i + 1), StandardCharsets.UTF_8));
                synchronized (store) {
                    if (rt.auth) {
                        r.user = store.session(r.token);
                        if (r.user == null) throw new ApiError(401, "Session expired, please login again.");
                    }
                    return rt.handler.handle(r);
                }
            }
        }
        throw new ApiError(404, "Not found");
    }

    // ---- requests

    static final class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    static ApiError bad(String message) {
        return new ApiError(400, message);
    }

    record Part(String filename, byte[] bytes) {}

    /** One request: path variables, query, JSON / form / multipart text fields in params; file parts in files; its session token. */
    static final class Req {
        final Map<String, String> params = new HashMap<>();
        final Map<String, Part> files = new HashMap<>();
        final String token;
        Store.User user;

        Req(HttpExchange ex) throws IOException {
            token = ex.getRequestHeaders().getFirst("token");
            form(ex.getRequestURI().getRawQuery());
            byte[] body = ex.getRequestBody().readAllBytes();
            String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (body.length == 0) return;
            if (ct.startsWith("multipart/")) multipart(body, ct.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1"));
            else if (ct.startsWith("application/x-www-form-urlencoded")) form(new String(body, StandardCharsets.UTF_8));
            else {
                JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                if (e.isJsonObject())
                    for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet())
                        params.put(f.getKey(), f.getValue().isJsonPrimitive() ? f.getValue().getAsString() : f.getValue().toString());
            }
        }

        private void form(String q) {
            if (q == null || q.isEmpty()) return;
            for (String kv : q.split("&")) {
                int i = kv.indexOf('=');
                String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8);
                params.put(k, i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
            }
        }

        /** ISO-8859-1 keeps every byte, so file parts come back out unchanged. */
        private void multipart(byte[] body, String boundary) {
            String all = new String(body, StandardCharsets.ISO_8859_1);
            for (String part : all.split("--" + Pattern.quote(boundary))) {
                int head = part.indexOf("\r\n\r\n");
                if (head < 0) continue;
                String headers = part.substring(0, head);
                String content = part.substring(head + 4);
                if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
                Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
                Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
                if (!name.find()) continue;
                byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
                if (file.find()) files.put(name.group(1), new Part(file.group(1), bytes));
                else params.put(name.group(1), new String(bytes, StandardCharsets.UTF_8));
            }
        }

        String s(String key) {
            return params.getOrDefault(key, "");
        }

        String need(String key) {
            String v = s(key).trim();
            if (v.isEmpty()) throw bad(key + " is required.");
            return v;
        }

        int page(String key) {
            try {
                return Math.max(1, Integer.parseInt(s(key)));
            } catch (NumberFormatException e) {
                return 1;
            }
        }
    }

    // ---- envelopes

    static JsonObject ok(Object data, String message) {
        return Store.o("data", data, "responseCode", 200, "responseMessage", message);
    }

    static JsonObject ok(Object data) {
        return ok(data, "Success");
    }

    static JsonObject msg(String message) {
        return Store.o("responseCode", 200, "responseMessage", message);
    }
}
