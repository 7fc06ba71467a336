/*
 * Mutable holder pairing a captcha string with the long seed supplied alongside it; both are set
 * at construction and may be replaced later.
 */
package com.telnoren.sdk.login.core.model;

public class ImageCaptchaData {

    private long seed;
    private String captcha;


    public ImageCaptchaData(long seed, String captcha) {
        this.seed = seed;
        this.captcha = captcha;
    }

    public long getSeed() {
        return seed;
    }

    public void setSeed(long seed) {
        this.seed = seed;
    }

    public String getCaptcha() {
        return captcha;
    }

    public void setCaptcha(String captcha) {
        this.captcha = captcha;
    }
}
