/*
 * Login SMS request; UserLogic fills the session id and user key directly.
 */
package com.alvatia.bundle_user.modle;

import com.telnoren.platform.af.BaseRequest;

public class SendLoginSmsCodeReuqest extends BaseRequest {
    public String secureLoginSessionId;
    public String userKey;
}
