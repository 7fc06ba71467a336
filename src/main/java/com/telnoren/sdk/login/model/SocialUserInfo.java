package com.telnoren.sdk.login.model;

/**
 * The open id and access token a third-party (social) login hands back.
 */
public class SocialUserInfo {
    private String openid;
    private String access_token;

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }
}
