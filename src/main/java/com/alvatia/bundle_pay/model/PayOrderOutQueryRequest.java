package com.alvatia.bundle_pay.model;

import com.telnoren.platform.af.BaseRequest;

/**
 * Looks up a pay order by its outside trade number (order/getQueryOrderInfo).
 */
public class PayOrderOutQueryRequest extends BaseRequest {

    private String outTradeNo;

    public String getOutTradeNo() {
        return outTradeNo;
    }

    public void setOutTradeNo(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }
}
