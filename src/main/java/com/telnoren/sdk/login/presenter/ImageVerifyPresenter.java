/*
 * Reloads the captcha image for a given challenge value.
 */
package com.telnoren.sdk.login.presenter;

public interface ImageVerifyPresenter {
    void p_reFlashCaptchaImage(long challenge);
}
