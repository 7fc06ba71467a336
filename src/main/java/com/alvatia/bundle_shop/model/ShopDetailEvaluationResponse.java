/*
 * Carries a list of shop detail evaluation entries as the data payload of a response. The payload
 * sits on top of whatever fields the base response class adds.
 */
package com.alvatia.bundle_shop.model;

import com.telnoren.platform.af.JavaBaseResponse;
import com.alvatia.bundle_shop.model.shop.ShopDetailEvaluation;

import java.util.List;

public class ShopDetailEvaluationResponse extends JavaBaseResponse {

    private List<ShopDetailEvaluation> data;

    public List<ShopDetailEvaluation> getData() {
        return data;
    }

    public void setData(List<ShopDetailEvaluation> data) {
        this.data = data;
    }
}
