package com.alvatia.bundle_server_new.ui;

/** The chance a consultation resolved to: its chat page, when the server gives one. */
public class ChanceBean {
    private final String webPageUrl;

    public ChanceBean(String webPageUrl) {
        this.webPageUrl = webPageUrl;
    }

    public String getWebPageUrl() {
        return webPageUrl;
    }
}
