/*
 * Holds one GT captcha result as four strings. CaptchaBaseRequest.setGtData copies them into a
 * request's gt_type, geetest_challenge, geetest_validate and geetest_seccode fields.
 */
package com.telnoren.sdk.login.core.model;

/**
 * Result of a GT (geetest) captcha check: the GT type and the challenge, validate and seccode values.
 */
public class GtCaptchaData {
    private String gtType;
    private String challenge;
    private String validate;
    private String seccode;

    /**
     * Takes all four values at once, in the order type, challenge, validate, seccode. The setters
     * can still replace each value later, so setGtData copies whatever the fields hold when it is
     * called.
     */
    public GtCaptchaData(String gtType, String challenge, String validate, String seccode) {
        this.gtType = gtType;
        this.challenge = challenge;
        this.validate = validate;
        this.seccode = seccode;
    }

    public String getGtType() {
        return gtType;
    }

    public void setGtType(String gtType) {
        this.gtType = gtType;
    }

    public String getChallenge() {
        return challenge;
    }

    public void setChallenge(String challenge) {
        this.challenge = challenge;
    }

    public String getValidate() {
        return validate;
    }

    public void setValidate(String validate) {
        this.validate = validate;
    }

    public String getSeccode() {
        return seccode;
    }

    public void setSeccode(String seccode) {
        this.seccode = seccode;
    }

}
