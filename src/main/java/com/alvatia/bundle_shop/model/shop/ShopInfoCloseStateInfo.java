package com.alvatia.bundle_shop.model.shop;

import java.io.Serializable;

/**
 * The closed-shop reminder of a shop page: whether the shop is closed and the notice to show.
 */
public class ShopInfoCloseStateInfo implements Serializable {
    private boolean closed;
    private String title;
    private String content;

    public boolean isClosed() {
        return closed;
    }

    public void setClosed(boolean closed) {
        this.closed = closed;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
