package com.telnoren.sdk.login.dialog;

import android.graphics.Bitmap;

/**
 * Callbacks the image-captcha dialog implements for its presenter.
 */
public interface ImageVerifyDialogView {
    void showLoading();

    void hideLoading();

    void onCaptchaImageLoad(Bitmap bitmap);
}
