package com.alvatia.bundle_server_new.ui;

/** The chance a consultation resolved to: the boss and chance ids and the chat page, when the server gives one. */
public class ChanceBean {
    private final String bossId;
    private final String chanceId;
    private final String webPageUrl;

    public ChanceBean(String bossId, String chanceId, String webPageUrl) {
        this.bossId = bossId;
        this.chanceId = chanceId;
        this.webPageUrl = webPageUrl;
    }

    public String getBossId() {
        return bossId;
    }

    public String getChanceId() {
        return chanceId;
    }

    public String getWebPageUrl() {
        return webPageUrl;
    }
}
