/*
 * Fetches an image captcha as an Android Bitmap for a given seed. The request goes through
 * BitmapFilter, and the callback type shows it yields a Bitmap. The result is passed straight to
 * the caller with no error-code check. Unlike the other proxies here, call(request) comes before
 * the start and end callbacks are attached in the builder chain.
 */
package com.telnoren.sdk.login.core.proxy;

import android.graphics.Bitmap;

import com.zallevik.client.tina.TinaException;
import com.zallevik.client.tina.callback.TinaEndCallBack;
import com.zallevik.client.tina.callback.TinaSingleCallBack;
import com.zallevik.client.tina.callback.TinaStartCallBack;
import com.telnoren.sdk.login.core.callback.SimpleBaseCallBack;
import com.telnoren.sdk.login.core.model.ImageCaptchaRequest;
import com.telnoren.sdk.login.core.tinaconfig.BitmapFilter;
import com.telnoren.temp.LoginSdkTina;

public class CaptchaProxy {

    /**
     * Returns the shared instance, created once when the holder class is first initialized.
     */
    public static CaptchaProxy getInstance() {
        return Instance.mInstance;
    }

    private CaptchaProxy() {

    }

    /**
     * The seed is the only field set on the request. No signature is created here, unlike the bind
     * and password-recovery requests.
     */
    public void getCaptchaBitMap(long seed, final SimpleBaseCallBack<Bitmap> callBack) {

        ImageCaptchaRequest request = new ImageCaptchaRequest();
        request.setSeed(seed);

        LoginSdkTina.build().filter(new BitmapFilter())
                .call(request)
                .startCallBack(new TinaStartCallBack() {
                    @Override
                    public void start() {
                        if (callBack != null) {
                            callBack.onStart();
                        }
                    }
                })
                .endCallBack(new TinaEndCallBack() {
                    @Override
                    public void end() {
                        if (callBack != null) {
                            callBack.onEnd();
                        }
                    }
                })
                .callBack(new TinaSingleCallBack<Bitmap>() {
                    // The decoded bitmap is handed over unchanged. Nothing in this class keeps a
                    // reference to it.
                    @Override
                    public void onSuccess(Bitmap bitmap) {
                        if (callBack != null) {
                            callBack.onSuccess(bitmap);
                        }
                    }

                    // A TinaException goes to onFailure with its code and message. This is skipped
                    // when callBack is null.
                    @Override
                    public void onFail(TinaException e) {
                        if (callBack != null) {
                            callBack.onFailure(e.getCode(), e.getErrorMsg());
                        }
                    }
                }).request();

    }


    /**
     * Holder class whose static field is the singleton.
     */
    private static class Instance {
        private static CaptchaProxy mInstance = new CaptchaProxy();
    }
}
