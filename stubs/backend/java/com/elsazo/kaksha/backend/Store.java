// Part of the backend stand-in (stubs/backend): its in-memory state, seeded from backend-seed.json.
package com.elsazo.kaksha.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import javax.imageio.ImageIO;

import static com.elsazo.kaksha.backend.BackendServer.GSON;

/** The stand-in's state: the seed catalog, users, sessions, enrolments, comments, votes, attempts, uploads. */
final class Store {
    static final SimpleDateFormat STAMP = new SimpleDateFormat("dd-MMM-yyyy hh:mm:ss a", Locale.US);
    static final SimpleDateFormat DAY = new SimpleDateFormat("dd-MMM-yyyy", Locale.US);
    static final SecureRandom RANDOM = new SecureRandom();

    /** A user as the seed file holds it; enrolments are {type, itemId, paidAmount, paymentDate, via}. */
    static final class User {
        String id, firstName, lastName = "", phone = "", email = "", password, token, otp = "", resetOtp = "",
                pendingEmail = "", emailOtp = "", gender = "", dob = "", countryId = "", stateId = "", cityId = "",
                pincode = "", courseIds = "", manualCourse = "", avatar = "", doubtExpert = "0", doubtAccess = "1", commentAccess = "1",
                referralCode = "", referredBy = "", userType = "student", interfaceType = "comp", emailUpdated = "0";
        boolean verified = true, refEnrolled;
        Set<String> readPopups = new HashSet<>();
        List<JsonObject> enrolments = new ArrayList<>();
        List<JsonObject> notifications = new ArrayList<>();
    }

    final JsonObject seed;
    final String host;
    /** When the stand-in started: a live test's seeded start counts from here. */
    final long started = System.currentTimeMillis();
    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, String> sessions = new HashMap<>();
    final List<JsonObject> doubts = new ArrayList<>();
    final List<JsonObject> comments = new ArrayList<>();
    final Map<String, Map<String, String>> votes = new HashMap<>();
    final Map<String, JsonObject> attempts = new HashMap<>();
    final List<JsonObject> orders = new ArrayList<>();
    final List<JsonObject> reports = new ArrayList<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private int nextId = 1000;

    Store(String seedJson, String host) {
        this.host = host;
        seed = JsonParser.parseString(seedJson.replace("@HOST@", host)).getAsJsonObject();
        for (User u : GSON.fromJson(seed.get("users"), User[].class)) {
            users.put(u.id, u);
            if (u.token != null && !u.token.isEmpty()) sessions.put(u.token, u.id);
        }
        for (JsonElement e : seed.getAsJsonArray("doubts")) doubts.add(e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("comments")) comments.add(e.getAsJsonObject());
    }

    // ---- JSON helpers

    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2)
            o.add((String) kv[i], kv[i + 1] instanceof JsonElement e ? e : GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    /** A copy holding exactly these keys; a key the source lacks becomes "". */
    static JsonObject pick(JsonObject src, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) o.add(k, src.has(k) ? src.get(k).deepCopy() : GSON.toJsonTree(""));
        return o;
    }

    static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    static JsonArray arr(Iterable<?> items) {
        JsonArray a = new JsonArray();
        for (Object i : items) a.add(i instanceof JsonElement e ? e : GSON.toJsonTree(i));
        return a;
    }

    List<JsonObject> list(String name) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray(name)) out.add(e.getAsJsonObject());
        return out;
    }

    List<JsonObject> list(JsonObject parent, String name) {
        List<JsonObject> out = new ArrayList<>();
        if (parent.has(name)) for (JsonElement e : parent.getAsJsonArray(name)) out.add(e.getAsJsonObject());
        return out;
    }

    JsonObject find(String listName, String id) {
        for (JsonObject o : list(listName)) if (str(o, "id").equals(id)) return o;
        throw new BackendServer.ApiError(404, "Not found.");
    }

    static String now() {
        return STAMP.format(new Date());
    }

    static long time(String stamp) {
        try {
            return STAMP.parse(stamp).getTime();
        } catch (Exception e) {
            return 0;
        }
    }

    String newId() {
        return String.valueOf(++nextId);
    }

    static String otp() {
        return String.valueOf(1000 + RANDOM.nextInt(9000));
    }

    // ---- users, sessions

    User user(String id) {
        User u = users.get(id);
        if (u == null) throw new BackendServer.ApiError(404, "No such user.");
        return u;
    }

    User session(String token) {
        String id = token == null ? null : sessions.get(token);
        return id == null ? null : users.get(id);
    }

    String login(User u) {
        String token = UUID.randomUUID().toString();
        sessions.put(token, u.id);
        return token;
    }

    User byPhoneOrEmail(String key) {
        for (User u : users.values())
            if (!key.isEmpty() && (key.equals(u.phone) || key.equalsIgnoreCase(u.email))) return u;
        return null;
    }

    // ---- enrolments and notifications

    boolean owns(User u, String type, String itemId) {
        for (JsonObject e : u.enrolments) if (str(e, "type").equals(type) && str(e, "itemId").equals(itemId)) return true;
        return false;
    }

    String purchased(User u, String type, String itemId) {
        return owns(u, type, itemId) ? "1" : "0";
    }

    void enrol(User u, String type, String itemId, String amount, String via) {
        if (owns(u, type, itemId)) return;
        u.enrolments.add(o("type", type, "itemId", itemId, "paidAmount", amount, "paymentDate", DAY.format(new Date()), "via", via));
        String title = type.equals("mcq") ? "Test series activated" : type.equals("ebook") ? "E-book activated" : "Batch activated";
        notify(u, type.equals("mcq") ? "mymcq" : type.equals("ebook") ? "" : "mybatch", title, "Your purchase is active now.", o("batchId", itemId, "seriesId", itemId));
    }

    void notify(User u, String type, String title, String message, JsonObject meta) {
        JsonObject m = pick(meta, "batchId", "posterId", "commentId", "doubtId", "commentText", "seriesId", "publicvodId", "testId", "type");
        m.addProperty("availability", true);
        u.notifications.add(0, o("id", newId(), "noti_type", type, "title", title, "message", message, "meta", m,
                "created_at", now(), "status", "0"));
    }

    int unread(User u) {
        int n = 0;
        for (JsonObject x : u.notifications) if (str(x, "status").equals("0")) n++;
        return n;
    }

    // ---- files: uploads, the bundled files under backend-files/, and generated PNG images

    String saveUpload(BackendServer.Part p) {
        String name = p.filename();
        String ext = name.contains(".") ? name.substring(name.lastIndexOf('.')).toLowerCase(Locale.ROOT) : ".jpg";
        String key = "up-" + newId() + ext;
        uploads.put(key, p.bytes());
        return host + "/files/" + key;
    }

    byte[] file(String name) throws IOException {
        if (uploads.containsKey(name)) return uploads.get(name);
        if (name.contains("..")) return null;
        try (InputStream in = Store.class.getResourceAsStream("/backend-files/" + name)) {
            if (in != null) return in.readAllBytes();
        }
        if (!name.endsWith(".png")) return null;
        BufferedImage img = new BufferedImage(320, 180, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(Color.HSBtoRGB((name.hashCode() & 0xff) / 255f, 0.5f, 0.8f)));
        g.fillRect(0, 0, 320, 180);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    static String mime(String path) {
        String p = path.toLowerCase(Locale.ROOT);
        if (p.endsWith(".png")) return "image/png";
        if (p.endsWith(".jpg") || p.endsWith(".jpeg")) return "image/jpeg";
        if (p.endsWith(".pdf")) return "application/pdf";
        if (p.endsWith(".wav")) return "audio/wav";
        if (p.endsWith(".html")) return "text/html; charset=utf-8";
        return "application/octet-stream";
    }
}
