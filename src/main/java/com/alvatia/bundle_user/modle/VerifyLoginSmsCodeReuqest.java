/*
 * Request that checks a login SMS code. It sends frmsOperDfp, secureLoginSessionId and userKey,
 * all Strings with plain accessors. VerificationResponse.Data holds fields with matching names
 * (secureLoginSessionId, userkey).
 */
package com.alvatia.bundle_user.modle;

import com.telnoren.platform.af.BaseRequest;

/**
 * 校验登录短信验证码Request
 */
public class VerifyLoginSmsCodeReuqest extends BaseRequest {

    /**
     * Field of the same name as in UserRegisterJavaRequest, stored and sent as given.
     */
    private String frmsOperDfp;
    
    private String secureLoginSessionId;
    
    /**
     * Named userKey here but userkey in VerificationResponse.Data. Copy the value between them by
     * hand.
     */
    private String userKey;

    public String getFrmsOperDfp() {
        return frmsOperDfp;
    }

    public void setFrmsOperDfp(String frmsOperDfp) {
        this.frmsOperDfp = frmsOperDfp;
    }

    public String getSecureLoginSessionId() {
        return secureLoginSessionId;
    }

    public String getUserKey() {
        return userKey;
    }

    public void setSecureLoginSessionId(String secureLoginSessionId) {
        this.secureLoginSessionId = secureLoginSessionId;
    }

    public void setUserKey(String userKey) {
        this.userKey = userKey;
    }
}
