// Part of the backend stand-in (stubs/backend): home, batches, e-books, coupons, orders and lecture comments.
package com.elsazo.kaksha.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import static com.elsazo.kaksha.backend.BackendServer.ApiError;
import static com.elsazo.kaksha.backend.BackendServer.bad;
import static com.elsazo.kaksha.backend.BackendServer.msg;
import static com.elsazo.kaksha.backend.BackendServer.ok;
import static com.elsazo.kaksha.backend.Store.arr;
import static com.elsazo.kaksha.backend.Store.o;
import static com.elsazo.kaksha.backend.Store.pick;
import static com.elsazo.kaksha.backend.Store.str;

/** Home posters and polls, referral, batches, notes, e-books, FAQ, privacy, orders, coupons, enrolment, payments, lecture comments. */
final class CatalogApi {
    private CatalogApi() {}

    static final String ALL = "2000";

    static void register(BackendServer s, Store st) {
        // ---- home
        s.route("GET", "hp-category", true, r -> ok(o("posterCatDetail", arr(st.list("posterCategories")))));
        s.route("GET", "hp", true, r -> {
            List<JsonObject> posters = new ArrayList<>();
            for (JsonObject p : st.list("posters"))
                if (r.s("catId").isEmpty() || r.s("catId").equals(ALL) || str(p, "catId").equals(r.s("catId"))) posters.add(poster(st, p, r.user));
            List<JsonObject> popups = new ArrayList<>();
            for (JsonObject p : st.list("popups"))
                if (!r.user.readPopups.contains(str(p, "id"))) popups.add(pick(p, "id", "title", "message", "poster", "media_link", "close_option"));
            JsonObject out = ok(o("homePosterDetails", arr(posters), "onetimepopup", arr(popups)));
            out.add("androidVersion", st.seed.get("appVersion"));
            out.add("iosVersion", st.seed.get("appVersion"));
            out.addProperty("refbatch", !r.user.referredBy.isEmpty() && !r.user.refEnrolled ? 1 : 0);
            out.addProperty("unreadNotiCount", String.valueOf(st.unread(r.user)));
            return out;
        });
        s.route("GET", "hp/{posterId}", true, r -> {
            JsonObject p = poster(st, st.find("posters", r.s("posterId")), r.user);
            p.remove("share_deeplink");
            return ok(o("homePosterDetail", p));
        });
        s.route("GET", "lm-readusr/{id}", true, r -> {
            r.user.readPopups.add(str(st.find("popups", r.s("id")), "id"));
            return msg("Marked as read.");
        });
        s.route("POST", "hp-userpoll/{postId}", true, r -> {
            JsonObject p = st.find("posters", r.s("postId"));
            if (!str(p, "posterType").equals("poll")) throw bad("This post has no poll.");
            String option = r.need("pollId");
            if (st.list(p, "options").stream().noneMatch(op -> str(op, "id").equals(option))) throw bad("No such option.");
            Map<String, String> votes = st.votes.computeIfAbsent(str(p, "id"), k -> new HashMap<>());
            if (votes.containsKey(r.user.id)) throw bad("You have already voted on this poll.");
            votes.put(r.user.id, option);
            return ok(poll(st, p, r.user), "Your vote has been recorded.");
        });
        s.route("GET", "refbatch", true, r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject b : st.list("batches"))
                if (b.has("referral") && b.get("referral").getAsBoolean())
                    rows.add(o("batchName", str(b, "batchName"), "id", Integer.parseInt(str(b, "id")), "imageUrl", str(b, "imageUrl"),
                            "instructorName", str(b, "instructorName")));
            return ok(o("batchData", arr(rows), "refId", r.user.referredBy));
        });
        s.route("GET", "refenroll", true, r -> {
            JsonObject b = st.find("batches", r.need("batchId"));
            if (r.user.referredBy.isEmpty() || !r.user.referredBy.equals(r.s("refId")) || r.user.refEnrolled)
                throw bad("No referral reward is waiting for you.");
            if (!b.has("referral") || !b.get("referral").getAsBoolean()) throw bad("This batch is not a referral reward.");
            st.enrol(r.user, "batch", str(b, "id"), "0", "Referral");
            r.user.refEnrolled = true;
            return msg("You are enrolled in " + str(b, "batchName") + ".");
        });
        s.route("GET", "refer-n-earn", true, r -> {
            long count = st.users.values().stream().filter(u -> u.verified && u.referredBy.equals(r.user.id)).count();
            return ok(o("referralCode", r.user.referralCode, "referredCount", String.valueOf(count), "rne", str(st.seed, "referAndEarn")));
        });
        s.route("GET", "faq", true, r -> ok(o("faq", st.seed.get("faq"), "faqCategory", new JsonArray())));
        s.route("GET", "privacy-policy", false, r -> ok(o("pnp", str(st.seed, "privacyPolicy"))));

        // ---- batches
        s.route("GET", "batch-category", true, r -> ok(o("batch_cat", arr(st.list("batchCategories")))));
        BackendServer.Handler batchList = r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject b : st.list("batches"))
                if (r.s("cat_id").isEmpty() || r.s("cat_id").equals(ALL) || str(b, "catId").equals(r.s("cat_id"))) rows.add(batchRow(st, b, r.user));
            JsonObject out = ok(o("batchData", arr(rows)));
            out.addProperty("unreadNotiCount", String.valueOf(st.unread(r.user)));
            return out;
        };
        s.route("GET", "batch/", true, batchList);
        s.route("GET", "batch/{cat_id}", true, batchList);
        s.route("GET", "my-batch", true, r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject b : st.list("batches")) if (st.owns(r.user, "batch", str(b, "id"))) rows.add(batchRow(st, b, r.user));
            return ok(o("batchData", arr(rows)));
        });
        s.route("GET", "batch-topic/{id}", true, r -> {
            JsonObject b = st.find("batches", r.s("id"));
            String items = r.s("type").equals("notes") ? "notes" : "classes";
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject t : st.list(b, "topics"))
                if (st.list(b, items).stream().anyMatch(c -> str(c, "topicId").equals(str(t, "id")))) rows.add(pick(t, "id", "topicName"));
            return ok(o("batch_topic", arr(rows)));
        });
        s.route("GET", "batch-detail/{id}", true, r -> {
            JsonObject b = st.find("batches", r.s("id"));
            boolean owned = st.owns(r.user, "batch", str(b, "id"));
            List<JsonObject> classes = new ArrayList<>();
            for (JsonObject c : inTopic(st.list(b, "classes"), r.s("topicId"))) {
                JsonObject row = pick(c, "id", "uniqueId", "lessonName", "lessonExt", "posterUrl", "lessonUrl", "downloadStatus", "timeDuration",
                        "startDateTime", "endDateTime", "batchEndDate", "player", "commentEnableStatus", "commentType", "commentOn", "isPaid", "clsno");
                row.addProperty("clsStatus", c.get("clsStatus").getAsInt());
                if (!owned && !str(c, "isPaid").equals("0")) row.addProperty("lessonUrl", "");
                classes.add(row);
            }
            JsonObject detail = pick(b, "id", "batchName", "batchDescription", "emergencyDescription", "paymentDescription", "paymentLinkStatus",
                    "extendedStatus", "share_deeplink", "isFree", "btnBuyNowText");
            detail.addProperty("isPurchased", owned ? "1" : "0");
            detail.add("classes", arr(classes));
            boolean open = r.user.commentAccess.equals("1");
            return ok(o("class_list", detail, "isAccess", o("access", open ? 1 : 0, "msg", open ? "" : "Not Allowed")));
        });
        s.route("GET", "batch-notes/{id}", true, r -> {
            JsonObject b = st.find("batches", r.s("id"));
            boolean owned = st.owns(r.user, "batch", str(b, "id"));
            List<JsonObject> notes = new ArrayList<>();
            for (JsonObject n : inTopic(st.list(b, "notes"), r.s("topicId"))) {
                JsonObject row = pick(n, "id", "docTitle", "docUrl", "isPaid", "publishedAt", "notesno");
                if (!owned && !str(n, "isPaid").equals("0")) row.addProperty("docUrl", "");
                notes.add(row);
            }
            return ok(o("isPurchased", owned ? "1" : "0", "notesDetails", arr(notes)));
        });
        s.route("GET", "batch-enroll/{id}", true, r -> {
            JsonObject b = st.find("batches", r.s("id"));
            if (!str(b, "isFree").equals("1")) throw new ApiError(403, "This batch must be purchased.");
            st.enrol(r.user, "batch", str(b, "id"), "0", "Free");
            return msg("You are enrolled in " + str(b, "batchName") + ".");
        });
        s.route("GET", "batch-buy/detail/{id}", true, r -> {
            JsonObject b = st.find("batches", r.s("id"));
            JsonObject d = pick(b, "batchCode", "batchDescription", "batchName", "cost", "emistatus", "endDate", "id", "imageUrl",
                    "instructorName", "mrpCost", "startDate", "tax");
            d.addProperty("couponStatus", b.get("couponStatus").getAsInt());
            d.addProperty("taxAmount", b.get("taxAmount").getAsInt());
            d.add("emiDetail", b.has("emiDetail") ? b.get("emiDetail") : new JsonArray());
            return ok(o("batchDetail", d, "payMethod", str(st.seed, "payMethod")));
        });

        // ---- e-books
        s.route("GET", "ebook-cat", true, r -> ok(o("cat_list", arr(st.list("ebookCategories")))));
        BackendServer.Handler ebookList = r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject b : st.list("ebooks"))
                if (r.s("cat_id").isEmpty() || r.s("cat_id").equals(ALL) || str(b, "catId").equals(r.s("cat_id"))) rows.add(ebookRow(st, b, r.user));
            return ok(o("batch_list", arr(rows), "filteredBatchCount", rows.size()));
        };
        s.route("GET", "ebook-batch/", true, ebookList);
        s.route("GET", "ebook-batch/{cat_id}", true, ebookList);
        s.route("GET", "my-ebook", true, r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject b : st.list("ebooks")) if (st.owns(r.user, "ebook", str(b, "id"))) rows.add(ebookRow(st, b, r.user));
            return ok(o("batch_list", arr(rows)));
        });
        s.route("GET", "ebook-topic/{id}", true, r -> {
            JsonObject b = st.find("ebooks", r.s("id"));
            String items = r.s("type").equals("notes") ? "notes" : "classes";
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject t : st.list(b, "topics")) {
                long n = st.list(b, items).stream().filter(c -> str(c, "topicId").equals(str(t, "id"))).count();
                if (n > 0) rows.add(o("clsCount", String.valueOf(n), "id", str(t, "id"), "tpc_title", str(t, "tpc_title")));
            }
            return ok(o("batchDetail", pick(b, "batch_title", "batch_desc", "batch_poster", "share_deeplink"), "topic_list", arr(rows),
                    "isPurchased", st.purchased(r.user, "ebook", str(b, "id"))));
        });
        s.route("GET", "ebook-class/{id}", true, r -> {
            JsonObject b = st.find("ebooks", r.s("id"));
            boolean owned = st.owns(r.user, "ebook", str(b, "id"));
            List<JsonObject> classes = new ArrayList<>();
            for (JsonObject c : inTopic(st.list(b, "classes"), r.s("topicId"))) {
                JsonObject row = pick(c, "class_id", "clsStatus", "cls_plyr", "cls_title", "cmtenable_status", "dwnld_status", "id", "paid_status",
                        "playing_url", "stream_type", "vdo_duration", "vdo_poster");
                row.addProperty("clsno", c.get("clsno").getAsInt());
                if (!owned && !str(c, "paid_status").equals("0")) row.addProperty("playing_url", "");
                classes.add(row);
            }
            JsonObject detail = pick(b, "batch_desc", "batch_poster", "share_deeplink", "batch_title", "btnBuyNowText", "id");
            detail.add("classes", arr(classes));
            detail.addProperty("isPurchased", owned ? "1" : "0");
            return ok(o("class_list", detail, "filteredClassCount", classes.size()));
        });
        s.route("GET", "ebook-notes/{id}", true, r -> {
            JsonObject b = st.find("ebooks", r.s("id"));
            boolean owned = st.owns(r.user, "ebook", str(b, "id"));
            List<JsonObject> notes = new ArrayList<>();
            for (JsonObject n : inTopic(st.list(b, "notes"), r.s("topicId"))) {
                JsonObject row = pick(n, "doc_url", "dwnld_status", "id", "notes_title", "paid_status", "notesno");
                if (!owned && !str(n, "paid_status").equals("0")) row.addProperty("doc_url", "");
                notes.add(row);
            }
            return ok(o("isPurchased", owned ? "1" : "0", "notes_list", arr(notes)));
        });
        s.route("GET", "ebook-buy/{id}", true, r -> {
            JsonObject b = st.find("ebooks", r.s("id"));
            JsonObject d = pick(b, "batch_cp", "batch_desc", "batch_mrp", "batch_poster", "batch_title", "code", "id", "tax_status",
                    "validity_num", "validity_type");
            d.addProperty("taxAmount", b.get("taxAmount").getAsInt());
            return ok(o("batchDetail", d, "payMethod", str(st.seed, "payMethod")));
        });
        s.route("GET", "ebook-enroll/{id}", true, r -> {
            JsonObject b = st.find("ebooks", r.s("id"));
            JsonObject c = coupon(st, r.need("coupon_code"), "ebook", str(b, "id"));
            if (Integer.parseInt(str(c, "couponCost")) < Integer.parseInt(str(b, "batch_cp")))
                throw bad("This coupon does not cover the full price; please pay the rest.");
            st.enrol(r.user, "ebook", str(b, "id"), "0", "Coupon");
            return msg("Coupon applied: " + str(b, "batch_title") + " is yours now.");
        });

        // ---- coupons, orders, payments (no payment ever completes here)
        s.route("POST", "verify-coupon", true, r -> {
            String type = kind(r.need("type"));
            String cost = str(item(st, type, r.need("itemId")), type.equals("ebook") ? "batch_cp" : "cost");
            JsonObject c = coupon(st, r.need("code"), type, r.s("itemId"));
            if (Integer.parseInt(str(c, "couponCost")) >= Integer.parseInt(cost)) throw bad("This coupon cannot be used for this item.");
            return ok(pick(c, "couponCost", "couponId"), "Coupon code applied.");
        });
        s.route("GET", "my-order", true, r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject e : r.user.enrolments) {
                String type = str(e, "type");
                JsonObject it = item(st, type, str(e, "itemId"));
                boolean ebook = type.equals("ebook");
                rows.add(o("availability", true, "courseId", str(e, "itemId"), "courseInstructor", str(it, "instructorName"),
                        "courseName", str(it, ebook ? "batch_title" : type.equals("mcq") ? "name" : "batchName"),
                        "coursePoster", str(it, ebook ? "batch_poster" : type.equals("mcq") ? "poster" : "imageUrl"),
                        "emiPayStatus", "0", "paidAmount", str(e, "paidAmount"), "payType", type, "paymentDate", str(e, "paymentDate"),
                        "status", "Success", "validityStatus", "1"));
            }
            return ok(o("orderDetail", arr(rows)));
        });
        s.route("GET", "getPayConfig", true, r -> ok(o("payConfig", st.seed.get("payConfig"))));
        s.route("POST", "gen-order", true, r -> {
            String type = kind(r.need("type"));
            item(st, type, r.need("courseId"));
            String orderId = "order_" + UUID.randomUUID().toString().replace("-", "").substring(0, 14);
            st.orders.add(o("orderId", orderId, "userId", r.user.id, "type", type, "courseId", r.s("courseId"), "amount", r.need("amount"),
                    "status", "created"));
            return ok(o("orderId", orderId), "Order created.");
        });
        s.route("POST", "generatePaymentHash", true, r -> {
            String plain = String.join("|", r.s("key"), r.s("txnid"), r.s("amount"), r.s("productinfo"), r.s("firstname"), r.s("email"),
                    r.s("udf1"), r.s("udf2"), r.s("udf3"), r.s("udf4"), r.s("udf5"), "", "", "", "", "", str(st.seed.getAsJsonObject("payConfig"), "paySalt"));
            byte[] d = MessageDigest.getInstance("SHA-512").digest(plain.getBytes(StandardCharsets.UTF_8));
            return ok(o("hash", String.format("%0128x", new BigInteger(1, d))));
        });

        // ---- lectures: player token and comments
        s.route("GET", "livestreamToken", true, r -> {
            boolean ebook = r.s("module").equals("ebook");
            String vid = r.need("vid");
            for (JsonObject b : st.list(ebook ? "ebooks" : "batches"))
                for (JsonObject c : st.list(b, "classes")) {
                    if (!str(c, "id").equals(vid)) continue;
                    boolean free = str(c, ebook ? "paid_status" : "isPaid").equals("0");
                    if (!free && !st.owns(r.user, ebook ? "ebook" : "batch", str(b, "id"))) throw new ApiError(403, "Purchase this course to watch.");
                    return ok(o("token", UUID.randomUUID().toString(), "timestamp", String.valueOf(System.currentTimeMillis() / 1000),
                            "client_id", str(st.seed, "playerClientId")));
                }
            throw new ApiError(404, "No such lecture.");
        });
        for (String kind : new String[]{"batch-comment", "ebook-clscmt"}) {
            s.route("GET", kind + "/{classId}", true, r -> lectureComments(st, kind, r.s("classId"), r.user, "Success"));
            s.route("POST", kind + "/add/{classId}", true, r -> {
                if (!r.user.commentAccess.equals("1")) throw new ApiError(403, "Not Allowed");
                String text = r.s("commentData").isBlank() ? r.need("commentText") : r.s("commentData").trim();
                st.comments.add(o("id", st.newId(), "kind", kind, "target", r.s("classId"), "userId", r.user.id, "name", r.user.firstName,
                        "text", text, "created_at", Store.now(), "isPrivate", r.s("isPrivate").equals("1") ? "1" : "0", "isPin", "0"));
                return lectureComments(st, kind, r.s("classId"), r.user, "Comment added.");
            });
        }
    }

    /** FileCommentModel: public comments and the caller's own private ones, pinned first. */
    private static JsonObject lectureComments(Store st, String kind, String classId, Store.User u, String message) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : CommunityApi.thread(st, kind, classId)) {
            if (str(c, "isPrivate").equals("1") && !str(c, "userId").equals(u.id)) continue;
            rows.add(o("avoid", 0, "commentText", str(c, "text"), "created_at", str(c, "created_at"), "first_name", str(c, "name"),
                    "time", 0, "isPin", Integer.parseInt(str(c, "isPin")), "user_id", str(c, "userId")));
        }
        rows.sort((a, b) -> b.get("isPin").getAsInt() - a.get("isPin").getAsInt());
        return ok(o("commentDetails", arr(rows), "totalComment", rows.size()), message);
    }

    private static List<JsonObject> inTopic(List<JsonObject> items, String topicId) {
        if (topicId.isEmpty() || topicId.equals(ALL) || topicId.equals("-1")) return items;
        items.removeIf(i -> !str(i, "topicId").equals(topicId));
        return items;
    }

    static String kind(String type) {
        String t = type.toLowerCase(Locale.ROOT);
        return t.contains("mcq") ? "mcq" : t.contains("book") ? "ebook" : "batch";
    }

    static JsonObject item(Store st, String type, String id) {
        return st.find(type.equals("mcq") ? "testSeries" : type.equals("ebook") ? "ebooks" : "batches", id);
    }

    private static JsonObject coupon(Store st, String code, String type, String itemId) {
        for (JsonObject c : st.list("coupons"))
            if (str(c, "code").equalsIgnoreCase(code.trim()) && str(c, "type").equals(type) && (str(c, "itemId").isEmpty() || str(c, "itemId").equals(itemId)))
                return c;
        throw bad("Invalid coupon code.");
    }

    static JsonObject poll(Store st, JsonObject p, Store.User u) {
        Map<String, String> votes = st.votes.getOrDefault(str(p, "id"), Map.of());
        List<JsonObject> options = new ArrayList<>();
        int total = 0;
        for (JsonObject op : st.list(p, "options")) {
            int n = (op.has("ans_count") ? op.get("ans_count").getAsInt() : 0) + (int) votes.values().stream().filter(v -> v.equals(str(op, "id"))).count();
            total += n;
            options.add(o("ans_count", String.valueOf(n), "id", str(op, "id"), "poll_option", str(op, "poll_option"), "poll_valid", str(op, "poll_valid")));
        }
        return o("options", arr(options), "uselected", votes.getOrDefault(u.id, ""), "tselected", String.valueOf(total));
    }

    static JsonObject poster(Store st, JsonObject p, Store.User u) {
        JsonObject out = pick(p, "id", "posterType", "posterText", "posterDescription", "isPosterVisible", "commentEnableStatus", "commentType",
                "views", "share_deeplink", "posterCode", "commentInactiveMsg");
        out.addProperty("commentCount", String.valueOf(CommunityApi.thread(st, "hp", str(p, "id")).size()));
        out.add("poll", poll(st, p, u));
        List<JsonObject> docs = new ArrayList<>();
        for (JsonObject d : st.list(p, "posters")) docs.add(pick(d, "docType", "docThumb", "docUrl", "batch_id", "batchName", "batchExplore"));
        out.add("posters", arr(docs));
        return out;
    }

    private static JsonObject batchRow(Store st, JsonObject b, Store.User u) {
        JsonObject row = pick(b, "id", "batchName", "imageUrl", "instructorName", "statusIcon");
        row.addProperty("isPurchased", st.purchased(u, "batch", str(b, "id")));
        return row;
    }

    private static JsonObject ebookRow(Store st, JsonObject b, Store.User u) {
        JsonObject row = pick(b, "batch_poster", "batch_title", "id");
        row.addProperty("isPurchased", st.purchased(u, "ebook", str(b, "id")));
        return row;
    }
}
