// Part of the backend stand-in (stubs/backend): test series, tests, attempts and results.
package com.elsazo.kaksha.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeSet;

import static com.elsazo.kaksha.backend.BackendServer.ApiError;
import static com.elsazo.kaksha.backend.BackendServer.bad;
import static com.elsazo.kaksha.backend.BackendServer.msg;
import static com.elsazo.kaksha.backend.BackendServer.ok;
import static com.elsazo.kaksha.backend.Store.arr;
import static com.elsazo.kaksha.backend.Store.o;
import static com.elsazo.kaksha.backend.Store.pick;
import static com.elsazo.kaksha.backend.Store.str;

/**
 * Test series and tests. An attempt (per user and test) keeps the saved partial run (answers, marks, resumeSec,
 * timeTaken) and the last full result, scored against the stored answers.
 */
final class QuizApi {
    private QuizApi() {}

    private static final String[] SERIES = {"id", "name", "poster", "startDateTime", "endDateTime", "mrpCost", "cost", "paidStatus",
            "couponStatus", "typeStatus", "subject", "taxAmount", "code", "statusIcon"};

    static void register(BackendServer s, Store st) {
        s.route("GET", "mcq-cat", true, r -> ok(o("catList", arr(st.list("mcqCategories")))));
        s.route("GET", "mcq-series", true, r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject x : st.list("testSeries"))
                if (r.s("catId").isEmpty() || r.s("catId").equals(CatalogApi.ALL) || str(x, "catId").equals(r.s("catId"))) {
                    JsonObject row = pick(x, SERIES);
                    row.addProperty("totalTest", String.valueOf(st.list(x, "tests").size()));
                    row.addProperty("isPurchased", st.purchased(r.user, "mcq", str(x, "id")));
                    rows.add(row);
                }
            return ok(o("subjectList", arr(rows), "payMethod", str(st.seed, "payMethod")));
        });
        s.route("GET", "mcq-myseries", true, r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject x : st.list("testSeries")) {
                if (!st.owns(r.user, "mcq", str(x, "id"))) continue;
                List<JsonObject> tests = st.list(x, "tests");
                JsonObject row = pick(x, SERIES);
                JsonObject first = tests.isEmpty() ? new JsonObject() : tests.get(0);
                for (String k : new String[]{"heading", "level", "durationMins", "pqpMark", "pqnMark"}) row.addProperty(k, str(first, k));
                row.addProperty("totalQues", tests.isEmpty() ? "0" : String.valueOf(questions(first).size()));
                row.addProperty("totalTest", String.valueOf(tests.size()));
                row.addProperty("resultShow", "1");
                row.addProperty("serTaken", String.valueOf(tests.stream().filter(t -> attempt(st, r.user, t).has("result")).count()));
                rows.add(row);
            }
            return ok(o("subjectList", arr(rows), "seriesBatchData", new JsonArray()));
        });
        s.route("GET", "mcq-test/{seriesId}", true, r -> {
            JsonObject x = st.find("testSeries", r.s("seriesId"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject t : st.list(x, "tests")) rows.add(testRow(st, r.user, t));
            return ok(o("seriesList", arr(rows), "seriesDetail", pick(x, "name", "share_deeplink"), "filteredSerTestCount", String.valueOf(rows.size())));
        });
        s.route("GET", "mcqtest-instruction/{id}", true, r -> {
            JsonObject t = test(st, r.user, r.s("id"), false);
            return ok(o("instructions", t.has("instructions") ? str(t, "instructions") : st.host + "/files/instructions.html",
                    "langType", t.has("langType") ? t.get("langType") : arr(List.of("English", "Hindi"))));
        });
        s.route("GET", "mcqtest-ques/{id}", true, r -> {
            JsonObject t = test(st, r.user, r.s("id"), true);
            JsonObject partial = r.s("type").equals("1") && attempt(st, r.user, t).has("partial") ? attempt(st, r.user, t).getAsJsonObject("partial") : null;
            JsonArray sections = new JsonArray();
            for (JsonObject sec : st.list(t, "sections")) {
                JsonArray qs = new JsonArray();
                for (JsonObject q : st.list(sec, "questions")) {
                    JsonObject out = question(q);
                    for (String k : new String[]{"validOpt", "solvEng", "solvHin"}) out.addProperty(k, "");
                    if (partial != null) {
                        out.addProperty("userSelctedOpt", str(partial.getAsJsonObject("answers"), str(q, "quesId")));
                        out.addProperty("isMarked", str(partial.getAsJsonObject("marks"), str(q, "quesId")));
                    }
                    qs.add(out);
                }
                sections.add(o("id", str(sec, "id"), "name", str(sec, "name"), "quesList", qs));
            }
            return ok(o("quesSeries", sections, "result", new JsonArray(), "mdrCategory", st.seed.get("reportCategories"),
                    "resumeSec", partial == null ? "" : str(partial, "resumeSec")));
        });
        s.route("GET", "mcqtest-resultview/{id}", true, r -> {
            JsonObject t = test(st, r.user, r.s("id"), true);
            JsonObject a = attempt(st, r.user, t);
            if (!resultsOut(t, a.has("result")))
                throw a.has("result") ? new ApiError(403, "The result is not out yet.") : bad("Submit the test to see its solutions.");
            JsonObject res = a.has("result") ? a.getAsJsonObject("result") : o("answers", new JsonObject(), "marks", new JsonObject());
            JsonArray sections = new JsonArray();
            for (JsonObject sec : st.list(t, "sections")) {
                JsonArray qs = new JsonArray();
                for (JsonObject q : st.list(sec, "questions")) {
                    JsonObject out = question(q);
                    String given = answer(res.getAsJsonObject("answers"), res.getAsJsonObject("marks"), str(q, "quesId"));
                    out.addProperty("userSelctedOpt", str(q, "type").equals("nq") ? given.trim() : String.join(",", letters(given).split("")));
                    out.addProperty("isMarked", str(res.getAsJsonObject("marks"), str(q, "quesId")));
                    qs.add(out);
                }
                sections.add(o("id", str(sec, "id"), "name", str(sec, "name"), "quesList", qs));
            }
            return ok(o("quesSeries", new JsonArray(), "result", sections, "mdrCategory", new JsonArray(), "resumeSec", ""));
        });
        s.route("POST", "mcqtest-sbmt/{id}", true, r -> {
            JsonObject t = test(st, r.user, r.s("id"), true);
            JsonObject times = live(t) ? clock(st, t) : null;
            if (times != null && !(str(times, "testStart").equals("1") && str(times, "testExpire").equals("0")))
                throw new ApiError(403, "This live test is not open now.");
            JsonObject answers = new JsonObject(), marks = new JsonObject();
            for (JsonElement e : JsonParser.parseString(r.s("mcqSbmt").isEmpty() ? "[]" : r.s("mcqSbmt")).getAsJsonArray())
                answers.addProperty(str(e.getAsJsonObject(), "quesId"), str(e.getAsJsonObject(), "validOpt"));
            for (JsonElement e : JsonParser.parseString(r.s("markedSbmt").isEmpty() ? "[]" : r.s("markedSbmt")).getAsJsonArray())
                marks.addProperty(str(e.getAsJsonObject(), "quesId"), str(e.getAsJsonObject(), "isMarked"));
            int seconds = r.s("timeTaken").isEmpty() ? 0 : (int) Double.parseDouble(r.s("timeTaken"));
            JsonObject a = attempt(st, r.user, t);
            JsonObject score = score(t, answers, marks, seconds);
            if (r.s("submitType").equals("partial")) {
                a.add("partial", o("answers", answers, "marks", marks, "resumeSec", r.s("resumeSec"), "timeTaken", seconds));
                score.addProperty("resultShow", "0");
                score.addProperty("given_rank", "");
                score.add("total_rank", new JsonArray());
                return ok(score, "Your answers are saved.");
            }
            a.remove("partial");
            score.add("answers", answers);
            score.add("marks", marks);
            a.add("result", score);
            a.addProperty("lastAttempt", new SimpleDateFormat("dd-MMM-yyyy hh:mm a", Locale.US).format(new Date()));
            return ok(result(st, r.user, t, false), "Test submitted successfully.");
        });
        s.route("GET", "mcqtest-result/{id}", true, r -> {
            JsonObject t = test(st, r.user, r.s("id"), false);
            return ok(result(st, r.user, t, true));
        });
        s.route("POST", "mcqtest-markreport", true, r -> {
            JsonObject t = test(st, r.user, r.need("testId"), false);
            String q = r.need("qId");
            if (questions(t).stream().noneMatch(x -> str(x, "quesId").equals(q))) throw new ApiError(404, "No such question.");
            if (r.s("reason").trim().length() < 8) throw bad("Please describe the problem in at least 8 characters.");
            st.reports.add(o("userId", r.user.id, "testId", str(t, "id"), "qId", q, "catId", r.s("catId"), "reason", r.s("reason").trim()));
            return msg("Thank you, your report has been submitted.");
        });
    }

    /** The test with this id; locked = the caller must own the series when it is paid. */
    private static JsonObject test(Store st, Store.User u, String id, boolean locked) {
        for (JsonObject x : st.list("testSeries"))
            for (JsonObject t : st.list(x, "tests"))
                if (str(t, "id").equals(id)) {
                    if (locked && str(x, "paidStatus").equals("1") && !st.owns(u, "mcq", str(x, "id")))
                        throw new ApiError(403, "Purchase this test series to attempt its tests.");
                    return t;
                }
        throw new ApiError(404, "No such test.");
    }

    private static JsonObject attempt(Store st, Store.User u, JsonObject t) {
        return st.attempts.computeIfAbsent(u.id + "/" + str(t, "id"), k -> new JsonObject());
    }

    private static List<JsonObject> questions(JsonObject t) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement sec : t.getAsJsonArray("sections"))
            for (JsonElement q : sec.getAsJsonObject().getAsJsonArray("questions")) out.add(q.getAsJsonObject());
        return out;
    }

    private static JsonObject question(JsonObject q) {
        JsonObject out = pick(q, "quesEng", "optAEng", "optBEng", "optCEng", "optDEng", "quesHin", "optAHin", "optBHin", "optDHin", "optCHin",
                "quesId", "userSelctedOpt", "isMarked", "validOpt", "solvEng", "solvHin", "type");
        for (String k : new String[]{"quesImg", "optAImg", "optBImg", "optCImg", "optDImg"}) out.add(k, q.has(k) ? q.get(k) : new JsonArray());
        return out;
    }

    /** A marked question counts with its marked answer unless it was marked empty ("e"). */
    private static String answer(JsonObject answers, JsonObject marks, String quesId) {
        String mark = str(marks, quesId);
        return marks.has(quesId) ? (mark.equals("e") ? "" : mark) : str(answers, quesId);
    }

    /** Option letters lower-cased, de-duplicated and sorted: "c,a," and "ac" both give "ac". */
    private static String letters(String v) {
        TreeSet<Character> set = new TreeSet<>();
        for (char c : v.toLowerCase(Locale.ROOT).toCharArray()) if (c >= 'a' && c <= 'z') set.add(c);
        StringBuilder sb = new StringBuilder();
        set.forEach(sb::append);
        return sb.toString();
    }

    static boolean correct(String type, String given, String valid) {
        if (!type.equals("nq")) return !letters(given).isEmpty() && letters(given).equals(letters(valid));
        try {
            return new BigDecimal(given.trim()).compareTo(new BigDecimal(valid.trim())) == 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private static JsonObject score(JsonObject t, JsonObject answers, JsonObject marks, int seconds) {
        BigDecimal plus = new BigDecimal(str(t, "pqpMark")), minus = new BigDecimal(str(t, "pqnMark"));
        List<JsonObject> qs = questions(t);
        int right = 0, wrong = 0;
        for (JsonObject q : qs) {
            String given = answer(answers, marks, str(q, "quesId"));
            if (given.isBlank() || (!str(q, "type").equals("nq") && letters(given).isEmpty())) continue;
            if (correct(str(q, "type"), given, str(q, "validOpt"))) right++;
            else wrong++;
        }
        BigDecimal got = plus.multiply(BigDecimal.valueOf(right)).subtract(minus.multiply(BigDecimal.valueOf(wrong)));
        return o("given_marks", plain(got), "total_marks", plain(plus.multiply(BigDecimal.valueOf(qs.size()))),
                "total_count", String.valueOf(qs.size()), "correct_count", String.valueOf(right), "incorrect_count", String.valueOf(wrong),
                "unattempt_count", String.valueOf(qs.size() - right - wrong), "time_consumed", String.format("%d:%02d", seconds / 60, seconds % 60),
                "resultOut", str(t, "resultOut"));
    }

    private static String plain(BigDecimal d) {
        return d.stripTrailingZeros().toPlainString();
    }

    /** The caller's last full result with its rank among all users' results (marks and counts empty while the result is not out). */
    private static JsonObject result(Store st, Store.User u, JsonObject t, boolean withName) {
        List<JsonObject[]> all = new ArrayList<>();
        for (Map.Entry<String, JsonObject> e : st.attempts.entrySet())
            if (e.getKey().endsWith("/" + str(t, "id")) && e.getValue().has("result"))
                all.add(new JsonObject[]{o("name", st.users.get(e.getKey().substring(0, e.getKey().indexOf('/'))).firstName), e.getValue().getAsJsonObject("result")});
        all.sort((a, b) -> new BigDecimal(str(b[1], "given_marks")).compareTo(new BigDecimal(str(a[1], "given_marks"))));
        JsonArray ranks = new JsonArray();
        for (JsonObject[] x : all) ranks.add(o("name", str(x[0], "name"), "marks", str(x[1], "given_marks")));
        JsonObject mine = attempt(st, u, t).has("result") ? attempt(st, u, t).getAsJsonObject("result") : null;
        boolean shown = resultsOut(t, mine != null);
        if (!shown) mine = null;
        JsonObject out = mine != null ? pick(mine, "given_marks", "total_marks", "total_count", "correct_count", "incorrect_count", "unattempt_count", "time_consumed")
                : score(t, new JsonObject(), new JsonObject(), 0);
        if (mine == null) for (String k : new String[]{"given_marks", "time_consumed", "resultOut", "correct_count", "incorrect_count", "unattempt_count"}) out.addProperty(k, "");
        out.addProperty("given_rank", mine == null ? "" : String.valueOf(1 + all.stream().map(x -> x[1]).toList().indexOf(mine)));
        out.addProperty("resultShow", shown ? "1" : "0");
        out.addProperty("resultOut", str(t, "resultOut"));
        if (withName) out.addProperty("testName", str(t, "heading"));
        out.add("total_rank", shown ? ranks : new JsonArray());
        return out;
    }

    private static boolean live(JsonObject t) {
        return str(t, "typeStatus").equals("1");
    }

    /** A live test's results come out when the test says so; any other test's with the user's own submit. */
    private static boolean resultsOut(JsonObject t, boolean submitted) {
        return live(t) ? str(t, "resultShow").equals("1") : submitted;
    }

    /** One row of the series listing (Series) with the caller's attempt state. */
    private static JsonObject testRow(Store st, Store.User u, JsonObject t) {
        JsonObject a = attempt(st, u, t);
        JsonObject row = pick(t, "code", "datetime", "durationMins", "heading", "id", "leftTime", "level", "poster", "pqnMark", "pqpMark",
                "resultOut", "testExpire", "testStart", "testStartIn", "typeStatus", "leftTimeMins");
        int total = questions(t).size();
        JsonObject res = a.has("result") ? a.getAsJsonObject("result") : null;
        int seconds = a.has("partial") ? a.getAsJsonObject("partial").get("timeTaken").getAsInt() : 0;
        row.addProperty("lastAttempt", str(a, "lastAttempt"));
        row.addProperty("resultShow", resultsOut(t, res != null) ? "1" : "0");
        row.addProperty("serResume", a.has("partial") ? "1" : "0");
        row.addProperty("serTaken", res != null ? 1 : 0);
        row.addProperty("tAttempted", res == null ? "0" : String.valueOf(total - Integer.parseInt(str(res, "unattempt_count"))));
        row.addProperty("tConsumed", a.has("partial") ? String.format("%d:%02d", seconds / 60, seconds % 60) : res == null ? "" : str(res, "time_consumed"));
        row.addProperty("tMarks", new BigDecimal(str(t, "pqpMark")).multiply(BigDecimal.valueOf(total)).intValue());
        row.addProperty("totalQues", String.valueOf(total));
        if (live(t)) clock(st, t).entrySet().forEach(e -> row.add(e.getKey(), e.getValue()));
        return row;
    }

    /** A live test's times, worked out from the clock: it opens startMins after the stand-in's start, for windowMins. */
    private static JsonObject clock(Store st, JsonObject t) {
        long start = st.started + 60_000L * t.get("startMins").getAsLong(), now = System.currentTimeMillis();
        long toStart = (start - now + 59_999) / 60_000, toEnd = (start + 60_000L * t.get("windowMins").getAsLong() - now + 59_999) / 60_000;
        return o("datetime", new SimpleDateFormat("dd-MMM-yyyy hh:mm a", Locale.US).format(new Date(start)), "testStart", toStart > 0 ? "0" : "1",
                "testStartIn", toStart > 0 ? span(toStart) : "", "testExpire", toEnd > 0 ? "0" : resultsOut(t, true) ? "2" : "1",
                "leftTime", toStart <= 0 && toEnd > 0 ? span(toEnd) : "", "leftTimeMins", String.valueOf(Math.max(0, toEnd)));
    }

    /** Minutes as the listing shows them: "20 min", "1 hr 30 min". */
    private static String span(long mins) {
        return (mins >= 60 ? mins / 60 + " hr " : "") + mins % 60 + " min";
    }
}
