package com.telnoren.sdk.login.core.model;

import com.telnoren.sdk.login.core.config.AccountConfig;
import com.zallevik.client.tina.model.TinaBaseRequest;

/**
 * Base of the login SDK's requests: carries the app id (left out of the signature) and the signature that SignatureUtils.createSignature computes from the other fields.
 */
public class BaseRequest extends TinaBaseRequest {
    private String appId = AccountConfig.LOGIN_APP_ID;
    private String signature;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

}
