package com.alvatia.bundle_basic.brand_shop.model;

/**
 * Start and length of a highlighted part of a text.
 */
public class HighLightPosModel {
    public int startPos;
    public int len;

    public HighLightPosModel(int startPos, int len) {
        this.startPos = startPos;
        this.len = len;
    }
}
