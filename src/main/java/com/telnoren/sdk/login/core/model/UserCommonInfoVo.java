package com.telnoren.sdk.login.core.model;

/**
 * The user data of a login, registration or binding reply: the session id and user ids, whether
 * the account is a sub-account and whether it was just registered (isRegister 1). When the reply
 * asks for more steps, bindToken (phone binding) or secureToken and mobile (login protection) are
 * filled instead.
 */
public class UserCommonInfoVo {
    private String sessionId;
    private String userId;
    private String subUserId;
    private boolean subAccount;
    private int isRegister;
    private String bindToken;
    private String secureToken;
    private String mobile;

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getSubUserId() {
        return subUserId;
    }

    public void setSubUserId(String subUserId) {
        this.subUserId = subUserId;
    }

    public boolean isSubAccount() {
        return subAccount;
    }

    public void setSubAccount(boolean subAccount) {
        this.subAccount = subAccount;
    }

    public int getIsRegister() {
        return isRegister;
    }

    public void setIsRegister(int isRegister) {
        this.isRegister = isRegister;
    }

    public String getBindToken() {
        return bindToken;
    }

    public void setBindToken(String bindToken) {
        this.bindToken = bindToken;
    }

    public String getSecureToken() {
        return secureToken;
    }

    public void setSecureToken(String secureToken) {
        this.secureToken = secureToken;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
