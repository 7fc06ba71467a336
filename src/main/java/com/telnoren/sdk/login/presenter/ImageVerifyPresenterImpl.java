/*
 * Presenter for the image captcha dialog: it asks the login core for the captcha bitmap of a
 * challenge value and passes the image to the dialog. The dialog's loading indicator is shown in
 * onStart and hidden in onEnd. A failure is reported only as a short toast, and the dialog keeps
 * whatever image it already had.
 */
package com.telnoren.sdk.login.presenter;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.Toast;

import com.telnoren.sdk.login.core.LoginSDKCore;
import com.telnoren.sdk.login.core.callback.SimpleBaseCallBack;
import com.telnoren.sdk.login.dialog.ImageVerifyDialogView;

public class ImageVerifyPresenterImpl implements ImageVerifyPresenter {
    private final Context context;
    private final ImageVerifyDialogView callBackView;

    public ImageVerifyPresenterImpl(Context context, ImageVerifyDialogView callBackView) {
        this.context = context;
        this.callBackView = callBackView;
    }

    @Override
    public void p_reFlashCaptchaImage(long challenge) {
        LoginSDKCore.getInstance().getCaptchaBitMap(challenge, new SimpleBaseCallBack<Bitmap>() {
            @Override
            public void onStart() {
                super.onStart();
                callBackView.showLoading();
            }

            @Override
            public void onEnd() {
                super.onEnd();
                callBackView.hideLoading();
            }

            @Override
            public void onSuccess(Bitmap response) {
                callBackView.onCaptchaImageLoad(response);
            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                // A failure with a null message shows nothing at all.
                if (errMsg != null) {
                    Toast.makeText(context, errMsg, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
