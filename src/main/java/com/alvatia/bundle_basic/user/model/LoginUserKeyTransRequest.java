package com.alvatia.bundle_basic.user.model;

import com.zallevik.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

/**
 * Exchanges the login SDK's session key for the app token (ServiceConstants.USER_KEY_TRANS);
 * sub-accounts also send accountType 1.
 */
@Post("user/usekey-trans")
public class LoginUserKeyTransRequest extends ZbjTinaBasePreRequest {

    private String userKey;

    public String getUserKey() {
        return userKey;
    }

    public void setUserKey(String userKey) {
        this.userKey = userKey;
    }
}
