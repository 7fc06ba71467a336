package com.alvatia.bundle_server_new.model.internal;

/**
 * One evaluation impression tag: its name, how many evaluations carry it, and its group title
 * ("好评", "不错" ...).
 */
public class ImpressionListDataVo {
    private String name;
    private int num;
    private String title;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
