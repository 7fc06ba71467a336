package com.telnoren.sdk.login.core.model;

/**
 * Base of the requests that may carry a captcha: the GT (geetest) type and result, or an image captcha's seed and text.
 */
public class CaptchaBaseRequest extends BaseRequest {
    private String gt_type;
    private String geetest_challenge;
    private String geetest_validate;
    private String geetest_seccode;
    private Long seed;
    private String captcha;

    /**
     * Copies the GT captcha result into the request; null leaves the fields as they are.
     */
    public void setGtData(GtCaptchaData data) {
        if (data == null) {
            return;
        }
        this.gt_type = data.getGtType();
        this.geetest_challenge = data.getChallenge();
        this.geetest_validate = data.getValidate();
        this.geetest_seccode = data.getSeccode();
    }

    /**
     * Copies the image captcha's seed and text into the request; null leaves the fields as they are.
     */
    public void setImageCaptchaData(ImageCaptchaData data) {
        if (data == null) {
            return;
        }
        this.seed = data.getSeed();
        this.captcha = data.getCaptcha();
    }

    public String getGt_type() {
        return gt_type;
    }

    public void setGt_type(String gt_type) {
        this.gt_type = gt_type;
    }

    public String getGeetest_challenge() {
        return geetest_challenge;
    }

    public void setGeetest_challenge(String geetest_challenge) {
        this.geetest_challenge = geetest_challenge;
    }

    public String getGeetest_validate() {
        return geetest_validate;
    }

    public void setGeetest_validate(String geetest_validate) {
        this.geetest_validate = geetest_validate;
    }

    public String getGeetest_seccode() {
        return geetest_seccode;
    }

    public void setGeetest_seccode(String geetest_seccode) {
        this.geetest_seccode = geetest_seccode;
    }

    public Long getSeed() {
        return seed;
    }

    public void setSeed(Long seed) {
        this.seed = seed;
    }

    public String getCaptcha() {
        return captcha;
    }

    public void setCaptcha(String captcha) {
        this.captcha = captcha;
    }

}
