/*
 * Names the user, the phone and a bizType for the SMS code; all three are plain Strings with no
 * defaults, and bizType has no fixed set of values in this class.
 */
package com.telnoren.finance.wallet.http.request;

import com.zallevik.client.tina.annotation.Post;

/**
 * Posted to sms/send: sending an SMS code to the bound phone.
 */
@Post("sms/send")
public class SendSMSRequest extends BaseRequest {
    private String userId;
    private String phone;
    private String bizType;

    public String getBizType() {
        return bizType;
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
