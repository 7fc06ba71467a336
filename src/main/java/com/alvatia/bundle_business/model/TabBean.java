package com.alvatia.bundle_business.model;

/**
 * One tab of a pager: its title, its tag (which page it opens) and the url of a web tab.
 */
public class TabBean {
    private String name;
    private int tag;
    private String url;

    public TabBean(String name, int tag, String url) {
        this.name = name;
        this.tag = tag;
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public int getTag() {
        return tag;
    }

    public String getUrl() {
        return url;
    }
}
