/*
 * Response with one ShopEvaluationHeadInfo payload. The public data field and its accessors reach
 * the same value.
 */
package com.alvatia.bundle_shop.model;

import com.telnoren.platform.af.JavaBaseResponse;

public class ShopEvaluationHeadInfoResponse extends JavaBaseResponse {
    private static final long serialVersionUID = 1L;

    public ShopEvaluationHeadInfo data;

    public ShopEvaluationHeadInfo getData() {
        return data;
    }

    public void setData(ShopEvaluationHeadInfo data) {
        this.data = data;
    }
}
