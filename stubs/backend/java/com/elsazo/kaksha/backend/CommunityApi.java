// Part of the backend stand-in (stubs/backend): doubts and comments.
package com.elsazo.kaksha.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TreeMap;

import static com.elsazo.kaksha.backend.BackendServer.ApiError;
import static com.elsazo.kaksha.backend.BackendServer.Req;
import static com.elsazo.kaksha.backend.BackendServer.bad;
import static com.elsazo.kaksha.backend.BackendServer.msg;
import static com.elsazo.kaksha.backend.BackendServer.ok;
import static com.elsazo.kaksha.backend.Store.arr;
import static com.elsazo.kaksha.backend.Store.o;
import static com.elsazo.kaksha.backend.Store.str;

/** Doubts and their comments, home-poster comments, community-post comments. */
final class CommunityApi {
    private CommunityApi() {}

    static void register(BackendServer s, Store st) {
        s.route("GET", "doubt-category", true, r -> {
            JsonObject out = ok(o("doubt_cat", arr(st.list("doubtCategories"))));
            out.addProperty("unreadNotiCount", String.valueOf(st.unread(r.user)));
            return out;
        });
        s.route("GET", "doubt", true, r -> {
            SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
            long from = r.s("fdate").isEmpty() ? 0 : day.parse(r.s("fdate")).getTime();
            long till = r.s("tdate").isEmpty() ? Long.MAX_VALUE : day.parse(r.s("tdate")).getTime() + 86_400_000L;
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject d : doubts(st, r)) {
                long t = Store.time(str(d, "created_at"));
                if ((str(d, "status").equals("1") || str(d, "status").equals("4")) && t >= from && t < till) rows.add(doubt(st, d, false));
            }
            JsonObject data = o("doubts", arr(page(rows, r)), "filteredDoubtCount", String.valueOf(rows.size()), "isAccess", access(r.user));
            return ok(data);
        });
        s.route("GET", "my-doubt", true, r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject d : doubts(st, r)) if (str(d, "userId").equals(r.user.id)) rows.add(doubt(st, d, true));
            return ok(o("doubts", arr(page(rows, r)), "filteredDoubtCount", String.valueOf(rows.size())));
        });
        s.route("GET", "doubt/{doubtId}", true, r -> {
            JsonObject d = doubt(st, findDoubt(st, r.s("doubtId")), false);
            d.remove("share_deeplink");
            return ok(o("doubtDetail", d, "isAccess", o("access", r.user.doubtAccess, "msg", access(r.user).get("msg").getAsString())));
        });
        s.route("POST", "doubt/add", true, r -> {
            if (!r.user.doubtAccess.equals("1")) throw new ApiError(403, access(r.user).get("msg").getAsString());
            String cat = str(st.find("doubtCategories", r.need("categoryId")), "id");
            List<String> files = uploads(st, r);
            if (r.s("doubtText").isBlank() && files.isEmpty()) throw bad("Write your doubt or attach a file.");
            String id = st.newId();
            st.doubts.add(o("id", id, "userId", r.user.id, "categoryId", cat, "doubtText", r.s("doubtText").trim(), "attachment", arr(files),
                    "created_at", Store.now(), "status", "0", "doubtCode", "DBT" + id));
            return msg("Your doubt has been posted.");
        });
        s.route("POST", "doubt/delete", true, r -> {
            JsonObject d = findDoubt(st, r.need("doubtId"));
            if (!str(d, "userId").equals(r.user.id)) throw new ApiError(403, "You can delete only your own doubt.");
            st.doubts.remove(d);
            st.comments.removeIf(c -> str(c, "kind").equals("doubt") && str(c, "target").equals(str(d, "id")));
            return msg("Doubt deleted.");
        });
        s.route("GET", "doubt-comment/{doubtId}", true, r -> {
            JsonObject d = findDoubt(st, r.s("doubtId"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : thread(st, "doubt", str(d, "id")))
                rows.add(o("id", str(c, "id"), "commentText", str(c, "text"), "created_at", str(c, "created_at"),
                        "attachment", docs(c, "doc_url"), "isExpert", expert(st, c) ? "1" : "0",
                        "isDel", str(c, "userId").equals(r.user.id) ? "1" : "0", "created_by", str(c, "name")));
            return ok(o("doubt_comment", arr(rows), "filteredDoubtCmtCount", rows.size(), "isAccess", access(r.user)));
        });
        s.route("POST", "doubt-comment/add/{doubtId}", true, r -> {
            JsonObject d = findDoubt(st, r.s("doubtId"));
            if (!r.user.doubtAccess.equals("1")) throw new ApiError(403, access(r.user).get("msg").getAsString());
            JsonObject c = add(st, r, "doubt", str(d, "id"), r.s("commentText"));
            if (expert(st, c) && str(d, "status").equals("1")) d.addProperty("status", "4");
            Store.User owner = st.users.get(str(d, "userId"));
            if (owner != null && owner != r.user)
                st.notify(owner, "doubt_replied", "New reply on your doubt", r.user.firstName + " replied to your doubt.", o("doubtId", str(d, "id")));
            return msg("Comment added.");
        });
        s.route("POST", "doubt-comment/delete", true, r -> {
            remove(st, "doubt", r.need("doubtId"), r.need("commentId"), r.user);
            return msg("Comment deleted.");
        });

        s.route("GET", "hp-comment/{posterId}", true, r -> {
            JsonObject p = st.find("posters", r.s("posterId"));
            List<JsonObject> rows = new ArrayList<>(), pinned = new ArrayList<>();
            for (JsonObject c : thread(st, "hp", str(p, "id"))) {
                if (str(c, "isPrivate").equals("1") && !str(c, "userId").equals(r.user.id)) continue;
                JsonObject row = o("created_at", str(c, "created_at"), "first_name", str(c, "name"), "is_admin", str(c, "isAdmin").equals("1") ? "1" : "0",
                        "posterCommentId", str(c, "id"), "posterCommentText", html(c),
                        "replies", c.has("replies") ? c.get("replies") : new JsonArray(), "repliesCount", c.has("replies") ? c.getAsJsonArray("replies").size() : 0);
                (str(c, "isPin").equals("1") ? pinned : rows).add(row);
            }
            Collections.reverse(rows);
            boolean open = r.user.commentAccess.equals("1");
            return ok(o("homePosterCommentDetails", arr(page(rows, r)), "hpPinCommentDetails", arr(r.page("offset") == 1 ? pinned : List.of()),
                    "homePosterDetails", Store.pick(p, "commentEnableStatus", "commentInactiveMsg"),
                    "isAccess", o("access", open ? 1 : 0, "msg", open ? "" : "Not Allowed"),
                    "totalComments", rows.size(), "offset", String.valueOf(r.page("offset")), "limit", r.s("limit")));
        });
        s.route("POST", "hp-comment/add/{posterId}", true, r -> {
            JsonObject p = st.find("posters", r.s("posterId"));
            if (!r.user.commentAccess.equals("1")) throw new ApiError(403, "Not Allowed");
            if (!str(p, "commentEnableStatus").equals("1")) throw new ApiError(403, str(p, "commentInactiveMsg").isEmpty() ? "Comments are closed." : str(p, "commentInactiveMsg"));
            add(st, r, "hp", str(p, "id"), r.s("commentData")).addProperty("isPrivate", r.s("isPrivate").equals("1") ? "1" : "0");
            return msg("Comment added.");
        });

        s.route("GET", "cgroup-pst/cmt-list", true, r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : thread(st, "cgroup", r.need("postId")))
                rows.add(o("_id", str(c, "id"), "addedAt", str(c, "created_at"), "attachment", docs(c, "file_name"), "isExpert", expert(st, c) ? "1" : "0",
                        "cmtText", str(c, "text"), "deletable", str(c, "userId").equals(r.user.id) ? 1 : 0, "userName", str(c, "name")));
            return ok(o("filteredCount", String.valueOf(rows.size()), "limit", String.valueOf(rows.size()), "offset", "1", "cmt_list", arr(rows)));
        });
        s.route("POST", "cgroup-pst/cmt-add", true, r -> {
            if (!r.user.commentAccess.equals("1")) throw new ApiError(403, "Not Allowed");
            add(st, r, "cgroup", r.need("postId"), r.s("cmtText"));
            return msg("Comment added.");
        });
        s.route("POST", "cgroup-pst/cmt-sts", true, r -> {
            if (!r.s("status").equals("del")) throw bad("Unknown status.");
            String id = r.need("commentId");
            JsonObject c = st.comments.stream().filter(x -> str(x, "kind").equals("cgroup") && str(x, "id").equals(id)).findFirst()
                    .orElseThrow(() -> new ApiError(404, "No such comment."));
            remove(st, "cgroup", str(c, "target"), id, r.user);
            return msg("Comment deleted.");
        });
    }

    /** The comments of one thread (kind: hp, doubt, cgroup, batch-comment, ebook-clscmt), oldest first. */
    static List<JsonObject> thread(Store st, String kind, String target) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : st.comments) if (str(c, "kind").equals(kind) && str(c, "target").equals(target)) out.add(c);
        return out;
    }

    private static JsonObject add(Store st, Req r, String kind, String target, String text) {
        List<String> files = uploads(st, r);
        if (text.isBlank() && files.isEmpty()) throw bad("Write a comment or attach a file.");
        JsonObject c = o("id", st.newId(), "kind", kind, "target", target, "userId", r.user.id, "name", r.user.firstName, "text", text.trim(),
                "attachment", arr(files), "created_at", Store.now(), "isPin", "0", "isPrivate", "0");
        st.comments.add(c);
        return c;
    }

    private static void remove(Store st, String kind, String target, String id, Store.User u) {
        JsonObject c = thread(st, kind, target).stream().filter(x -> str(x, "id").equals(id)).findFirst()
                .orElseThrow(() -> new ApiError(404, "No such comment."));
        if (!str(c, "userId").equals(u.id)) throw new ApiError(403, "You can delete only your own comment.");
        st.comments.remove(c);
    }

    /** Uploaded file parts in part-name order (attachment[0] image, attachment[1] audio), as served URLs. */
    private static List<String> uploads(Store st, Req r) {
        List<String> urls = new ArrayList<>();
        for (BackendServer.Part p : new TreeMap<>(r.files).values()) if (p.bytes().length > 0) urls.add(st.saveUpload(p));
        return urls;
    }

    private static JsonArray docs(JsonObject c, String key) {
        JsonArray a = new JsonArray();
        if (c.has("attachment")) for (JsonElement e : c.getAsJsonArray("attachment")) a.add(o(key, e.getAsString()));
        return a;
    }

    /** Home comments have no attachment field: an attached image is shown inside the comment's HTML. */
    private static String html(JsonObject c) {
        StringBuilder sb = new StringBuilder(str(c, "text"));
        for (JsonElement e : c.getAsJsonArray("attachment")) sb.append("<br><img src=\"").append(e.getAsString()).append("\">");
        return sb.toString();
    }

    private static boolean expert(Store st, JsonObject c) {
        Store.User u = st.users.get(str(c, "userId"));
        return u != null && u.doubtExpert.equals("1");
    }

    private static JsonObject access(Store.User u) {
        boolean ok = u.doubtAccess.equals("1");
        return o("access", ok ? 1 : 0, "msg", ok ? "" : "Asking doubts is not enabled for your account.");
    }

    private static JsonObject findDoubt(Store st, String id) {
        for (JsonObject d : st.doubts) if (str(d, "id").equals(id)) return d;
        throw new ApiError(404, "No such doubt.");
    }

    /** Newest first, filtered by categoryId when one is given. */
    private static List<JsonObject> doubts(Store st, Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject d : st.doubts)
            if (r.s("categoryId").isEmpty() || r.s("categoryId").equals(CatalogApi.ALL) || str(d, "categoryId").equals(r.s("categoryId"))) out.add(d);
        out.sort((a, b) -> Long.compare(Store.time(str(b, "created_at")), Store.time(str(a, "created_at"))));
        return out;
    }

    private static JsonObject doubt(Store st, JsonObject d, boolean mine) {
        List<JsonObject> cs = thread(st, "doubt", str(d, "id"));
        Store.User author = st.users.get(str(d, "userId"));
        JsonObject out = o("attachment", docs(d, "doc_url"), "categoryName", str(st.find("doubtCategories", str(d, "categoryId")), "categoryName"),
                "commentCount", String.valueOf(cs.size()), "created_at", str(d, "created_at"), "created_by", author == null ? "" : author.firstName,
                "doubtCode", str(d, "doubtCode"), "doubtText", str(d, "doubtText"), "share_deeplink", st.host + "/open?type=doubt&key=" + str(d, "id"), "id", str(d, "id"));
        if (mine) out.addProperty("status", str(d, "status"));
        else out.addProperty("expertReplied", cs.stream().anyMatch(c -> expert(st, c)) ? "1" : "0");
        return out;
    }

    /** offset is a page number from 1; limit defaults to 25. */
    private static List<JsonObject> page(List<JsonObject> rows, Req r) {
        int limit = r.s("limit").isEmpty() ? 25 : Integer.parseInt(r.s("limit"));
        int from = Math.min(rows.size(), (r.page("offset") - 1) * limit);
        return rows.subList(from, Math.min(rows.size(), from + limit));
    }
}
