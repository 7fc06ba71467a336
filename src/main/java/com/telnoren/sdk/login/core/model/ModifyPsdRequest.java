/*
 * Plain request bean that holds sessionId, oldPwd, newPwd and code as strings and is posted to its
 * @Post path. Nothing here checks or encodes the values, so any form checks must run before the
 * setters are called.
 */
package com.telnoren.sdk.login.core.model;

import com.zallevik.client.tina.annotation.Post;

/**
 * Posted to /openapi/modifypassword: changing the password.
 */
@Post("/openapi/modifypassword")
public class ModifyPsdRequest extends BaseRequest {
    private String sessionId;
    private String oldPwd;
    private String newPwd;
    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getNewPwd() {
        return newPwd;
    }

    public void setNewPwd(String newPwd) {
        this.newPwd = newPwd;
    }

    public String getOldPwd() {
        return oldPwd;
    }

    public void setOldPwd(String oldPwd) {
        this.oldPwd = oldPwd;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }
}
