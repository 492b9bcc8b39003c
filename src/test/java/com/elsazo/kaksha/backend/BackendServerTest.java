package com.elsazo.kaksha.backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import org.junit.After;
import org.junit.Test;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import static org.junit.Assert.assertEquals;

public class BackendServerTest {
    private final BackendServer server = BackendServer.start(0);
    private int status;

    @After
    public void stop() {
        server.stop();
    }

    private JsonObject call(String method, String path, String token, String json) throws Exception {
        HttpRequest.Builder b = HttpRequest.newBuilder(URI.create(server.baseUrl() + path)).header("Content-Type", "application/json")
                .method(method, json == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(json));
        if (token != null) b.header("token", token);
        HttpResponse<String> r = HttpClient.newHttpClient().send(b.build(), HttpResponse.BodyHandlers.ofString());
        status = r.statusCode();
        return JsonParser.parseString(r.body()).getAsJsonObject();
    }

    @Test
    public void sessionEndpointsAnswer401WithoutAKnownToken() throws Exception {
        assertEquals(401, call("GET", "profile", null, null).get("responseCode").getAsInt());
        assertEquals(401, status);
        call("GET", "my-batch", "no-such-token", null);
        assertEquals(401, status);
        call("GET", "my-batch", "token-asha", null);
        assertEquals(200, status);
    }

    @Test
    public void signUpNeedsTheServersOtp() throws Exception {
        JsonObject d = call("POST", "signup", null, "{\"name\":\"Mina Rao\",\"phone\":\"9000000009\",\"email\":\"\",\"password\":\"mina1234\",\"referralCode\":\"\"}")
                .getAsJsonObject("data");
        String id = d.get("user_id").getAsString(), otp = d.get("otp").getAsString();
        call("POST", "login-other", null, "{\"email\":\"9000000009\",\"password\":\"mina1234\"}");
        assertEquals(400, status);
        call("POST", "otp-verify", null, "{\"user_id\":\"" + id + "\",\"otp\":\"" + (otp.equals("1234") ? "4321" : "1234") + "\"}");
        assertEquals(400, status);
        String token = call("POST", "otp-verify", null, "{\"user_id\":\"" + id + "\",\"otp\":\"" + otp + "\"}").getAsJsonObject("data").get("token").getAsString();
        assertEquals("Mina", call("GET", "profile", token, null).getAsJsonObject("data").getAsJsonObject("profile_detail").get("firstName").getAsString());
    }

    @Test
    public void aSecondVoteIsRefused() throws Exception {
        assertEquals("2", call("POST", "hp-userpoll/13", "token-ravi", "{\"pollId\":\"2\"}").getAsJsonObject("data").get("uselected").getAsString());
        call("POST", "hp-userpoll/13", "token-ravi", "{\"pollId\":\"1\"}");
        assertEquals(400, status);
    }

    @Test
    public void aTestIsScoredAgainstTheStoredAnswers() throws Exception {
        String body = "{\"mcqSbmt\":[{\"quesId\":\"4011\",\"validOpt\":\"b\"},{\"quesId\":\"4013\",\"validOpt\":\"10\"}],"
                + "\"markedSbmt\":[{\"quesId\":\"4012\",\"isMarked\":\"c,a,\"}],\"timeTaken\":\"300\",\"submitType\":\"full\",\"resumeSec\":\"0,2\"}";
        call("POST", "mcqtest-sbmt/401", "token-ravi", body);
        assertEquals(403, status);
        server.enrol("2", "mcq", "301");
        call("POST", "mcqtest-sbmt/401", "token-ravi", body);
        JsonObject r = call("GET", "mcqtest-result/401", "token-ravi", null).getAsJsonObject("data");
        assertEquals("7", r.get("given_marks").getAsString());
        assertEquals("2", r.get("correct_count").getAsString());
        assertEquals("1", r.get("incorrect_count").getAsString());
    }
}
