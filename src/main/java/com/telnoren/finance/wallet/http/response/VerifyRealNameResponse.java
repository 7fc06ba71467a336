/*
 * Adds one text value in data to the common reply fields that BaseResponse provides.
 */
package com.telnoren.finance.wallet.http.response;

import com.zallevik.client.tina.annotation.AutoMode;

/**
 * Reply to VerifyRealNameRequest.
 */
@AutoMode
public class VerifyRealNameResponse extends BaseResponse {

    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
