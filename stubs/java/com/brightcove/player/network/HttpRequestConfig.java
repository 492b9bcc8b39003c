// Stand-in for the Brightcove player SDK: extra request settings (the playback authorisation token).
package com.brightcove.player.network;

public class HttpRequestConfig {

    private final String brightcoveAuthorizationToken;

    private HttpRequestConfig(String token) {
        this.brightcoveAuthorizationToken = token;
    }

    public String getBrightcoveAuthorizationToken() {
        return brightcoveAuthorizationToken;
    }

    public static class Builder {
        private String token;

        public Builder setBrightcoveAuthorizationToken(String token) {
            this.token = token;
            return this;
        }

        public HttpRequestConfig build() {
            return new HttpRequestConfig(token);
        }
    }
}
