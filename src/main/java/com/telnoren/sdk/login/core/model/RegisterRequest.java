/*
 * Registration request that carries the account, its SMS code, a password and clientId, plus
 * registerUrl, union, intention and wayType. Only expire has a default, so every other field is
 * sent as null or 0 unless set. It extends BaseRequest, not CaptchaBaseRequest, unlike
 * PsdLoginRequest and the code-sending requests.
 */
package com.telnoren.sdk.login.core.model;

import com.zallevik.client.tina.annotation.Post;

/**
 * Posted to /openapi/register: registering by phone number and SMS code.
 */
@Post("/openapi/register")
public class RegisterRequest extends BaseRequest {
    /**
     * Same default as PsdLoginRequest: 86_400 is 24 × 60 × 60.
     */
    private long expire = 86_400L;
    /**
     * wayType and intention are primitive ints, so an unset value is sent as 0 and cannot be told
     * apart from an explicit 0.
     */
    private int wayType;
    private int intention;
    private String union;
    private String registerUrl;
    private String password;
    private String code;
    private String clientId;
    private String account;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getRegisterUrl() {
        return registerUrl;
    }

    public void setRegisterUrl(String registerUrl) {
        this.registerUrl = registerUrl;
    }

    public String getUnion() {
        return union;
    }

    public void setUnion(String union) {
        this.union = union;
    }

    public int getIntention() {
        return intention;
    }

    public void setIntention(int intention) {
        this.intention = intention;
    }

    public int getWayType() {
        return wayType;
    }

    public void setWayType(int wayType) {
        this.wayType = wayType;
    }

    public long getExpire() {
        return expire;
    }

    public void setExpire(long expire) {
        this.expire = expire;
    }
}
