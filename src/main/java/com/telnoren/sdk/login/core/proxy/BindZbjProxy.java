/*
 * Binds an account by account name and password through LoginSdkTina, with an optional captcha
 * answer. Three public overloads fill a BindZbjRequest with no captcha, a GtCaptchaData or an
 * ImageCaptchaData. Each sets expire only when it is non-zero, signs the request last and hands it
 * to one private sender. The sender runs the request through PsdLoginFilter and splits a success
 * response by error code into onHelp or onSuccess. Nothing is stored locally here; the caller
 * receives the response object and does its own handling.
 */
package com.telnoren.sdk.login.core.proxy;

import com.zallevik.client.tina.TinaException;
import com.zallevik.client.tina.callback.TinaEndCallBack;
import com.zallevik.client.tina.callback.TinaSingleCallBack;
import com.zallevik.client.tina.callback.TinaStartCallBack;
import com.telnoren.sdk.login.core.callback.SimpleHelpCallBack;
import com.telnoren.sdk.login.core.model.BindZbjRequest;
import com.telnoren.sdk.login.core.model.BindZbjResponse;
import com.telnoren.sdk.login.core.model.GtCaptchaData;
import com.telnoren.sdk.login.core.model.ImageCaptchaData;
import com.telnoren.sdk.login.core.tinaconfig.PsdLoginFilter;
import com.telnoren.sdk.login.core.utils.SignatureUtils;
import com.telnoren.temp.LoginSdkTina;

public class BindZbjProxy {

    /**
     * Returns the single shared instance, which is created when the holder class is first
     * initialized.
     */
    public static BindZbjProxy getInstance() {
        return Instance.mInstance;
    }

    private BindZbjProxy() {

    }

    /**
     * tmp is sent as the password field. A time of 0 sets no expire on the request, while any
     * other value, such as 86400, is sent as given.
     */
    public void bindZbjAccount(String account, String tmp, long time, final SimpleHelpCallBack<BindZbjResponse> callBack) {
        final BindZbjRequest request = new BindZbjRequest();
        request.setAccount(account);
        request.setPassword(tmp);
        if (time != 0) {
            request.setExpire(time);
        }
        request.setSignature(SignatureUtils.createSignature(request));
        bindZbjAccount(request, callBack);
    }

    /**
     * Same as the overload above, with a GtCaptchaData answer added before signing.
     */
    public void bindZbjAccount(String account, String tmp, long time, GtCaptchaData data, final SimpleHelpCallBack<BindZbjResponse> callBack) {
        final BindZbjRequest request = new BindZbjRequest();
        request.setAccount(account);
        request.setPassword(tmp);
        request.setGtData(data);
        if (time != 0) {
            request.setExpire(time);
        }
        request.setSignature(SignatureUtils.createSignature(request));
        bindZbjAccount(request, callBack);
    }

    /**
     * Same flow, with an ImageCaptchaData answer added before signing.
     */
    public void bindZbjAccount(String account, String tmp, long time, ImageCaptchaData data, final SimpleHelpCallBack<BindZbjResponse> callBack) {
        final BindZbjRequest request = new BindZbjRequest();
        request.setAccount(account);
        request.setPassword(tmp);
        request.setImageCaptchaData(data);
        if (time != 0) {
            request.setExpire(time);
        }
        request.setSignature(SignatureUtils.createSignature(request));
        bindZbjAccount(request, callBack);
    }

    /**
     * Shared sender. It uses PsdLoginFilter rather than the VerifyCodeFilter used by the
     * code-request proxies. Start and end events are forwarded, and a TinaException goes to
     * onFailure with its code and message. Each forward is skipped when callBack is null.
     */
    private void bindZbjAccount(BindZbjRequest request, final SimpleHelpCallBack<BindZbjResponse> callBack) {
        LoginSdkTina.build()
                .filter(new PsdLoginFilter())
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
                .call(request)
                .callBack(new TinaSingleCallBack<BindZbjResponse>() {
                    @Override
                    public void onSuccess(BindZbjResponse resopnce) {

                        // The error code is read once, and both the onHelp check and the onSuccess
                        // path depend on it.
                        int errCode = resopnce.getErrCode();

                        // Codes 1, 6 and 143 go to onHelp with the whole response, so the caller
                        // can act on the code and message. Any other code is passed on as success.
                        if (errCode == 1 || errCode==6 ||errCode==143) {
                            if (callBack != null) {
                                callBack.onHelp(resopnce.getErrCode(), resopnce.getErrMsg(), resopnce);
                            }
                            // Returning here keeps a help code from also reaching onSuccess.
                            return;
                        }
                        if (callBack != null) {
                            callBack.onSuccess(resopnce);
                        }
                    }

                    @Override
                    public void onFail(TinaException e) {
                        if (callBack != null) {
                            callBack.onFailure(e.getCode(), e.getErrorMsg());
                        }
                    }
                })
                .request();

    }

    /**
     * Holder class that builds the singleton on first access.
     */
    private static class Instance {
        private static BindZbjProxy mInstance = new BindZbjProxy();
    }

}
