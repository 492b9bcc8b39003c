// Stand-in for the Brightcove player SDK: the analytics settings of a video view.
package com.brightcove.player.analytics;

public class Analytics {

    private String account;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }
}
