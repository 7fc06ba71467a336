package com.telnoren.sdk.login.core.model;

import com.zallevik.client.tina.annotation.Post;

/**
 * Posted to /openapi/saveuseroneid: saving the user's one-id after login or registration.
 */
@Post("/openapi/saveuseroneid")
public class SaveUserOneIdRequest extends BaseRequest {
    private String imei;

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }
}
