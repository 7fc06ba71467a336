/*
 * Request carrying the loginKey that UserLogic.sanCodeLoginWeb sends to the scan-code login path.
 */
package com.alvatia.bundle_user.modle;

import com.telnoren.platform.af.BaseRequest;

public class ScanCodeLoginRequest extends BaseRequest {
    private String loginKey;

    public String getLoginKey() {
        return loginKey;
    }

    public void setLoginKey(String loginKey) {
        this.loginKey = loginKey;
    }
}
