package com.alvatia.bundle_shop.model.shop;

import java.io.Serializable;

/**
 * One evaluation of a shop (legacy shop detail).
 */
public class ShopDetailEvaluation implements Serializable {
    public String nickname;
    public String avatar;
    public String content;
    public String createTime;
    public int score;
}
