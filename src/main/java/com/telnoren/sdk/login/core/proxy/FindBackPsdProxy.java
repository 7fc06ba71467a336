/*
 * Recovers a password with two requests through LoginSdkTina: one asks for a verification code for
 * an account, and the other submits that code with the new password. The three code-request
 * overloads differ only in the captcha data they attach. Each signs its FindBackSmsRequest before
 * passing it to a private sender, which applies VerifyCodeFilter and splits replies by error code.
 * findBackPassword adds no filter and passes any success response straight to onSuccess. It stores
 * nothing locally.
 */
package com.telnoren.sdk.login.core.proxy;

import com.zallevik.client.tina.TinaException;
import com.zallevik.client.tina.callback.TinaEndCallBack;
import com.zallevik.client.tina.callback.TinaSingleCallBack;
import com.zallevik.client.tina.callback.TinaStartCallBack;
import com.telnoren.sdk.login.core.callback.SimpleBaseCallBack;
import com.telnoren.sdk.login.core.callback.SimpleHelpCallBack;
import com.telnoren.sdk.login.core.config.CoreConfig;
import com.telnoren.sdk.login.core.model.BaseResponse;
import com.telnoren.sdk.login.core.model.FindBackRequest;
import com.telnoren.sdk.login.core.model.FindBackResponse;
import com.telnoren.sdk.login.core.model.FindBackSmsRequest;
import com.telnoren.sdk.login.core.model.GtCaptchaData;
import com.telnoren.sdk.login.core.model.ImageCaptchaData;
import com.telnoren.sdk.login.core.tinaconfig.VerifyCodeFilter;
import com.telnoren.sdk.login.core.utils.SignatureUtils;
import com.telnoren.temp.LoginSdkTina;

public class FindBackPsdProxy {
    /**
     * Returns the shared instance, created once when the holder class is first initialized.
     */
    public static FindBackPsdProxy getInstance() {
        return Instance.mInstance;
    }

    private FindBackPsdProxy() {

    }

    /**
     * Variant with no captcha answer. Only the captcha type from CoreConfig is sent with the
     * account.
     */
    public void findBackPsdSms(final String account, final SimpleHelpCallBack<BaseResponse> callBack) {
        FindBackSmsRequest request = new FindBackSmsRequest();
        request.setAccount(account);
        request.setGt_type(CoreConfig.GT_CAPTCHA_TYPE);//设置验证码类型
        request.setSignature(SignatureUtils.createSignature(request));
        findBackPsdSms(request, callBack);
    }

    /**
     * Same as the first overload, with a GtCaptchaData answer in place of the captcha type.
     */
    public void findBackPsdSms(final String account, final GtCaptchaData data, final SimpleHelpCallBack<BaseResponse> callBack) {
        FindBackSmsRequest request = new FindBackSmsRequest();
        request.setAccount(account);
        request.setGtData(data);//设置验证码信息
        request.setSignature(SignatureUtils.createSignature(request));
        findBackPsdSms(request, callBack);
    }

    /**
     * Same flow with an ImageCaptchaData answer, set before signing.
     */
    public void findBackPsdSms(final String account, final ImageCaptchaData data, final SimpleHelpCallBack<BaseResponse> callBack) {
        FindBackSmsRequest request = new FindBackSmsRequest();
        request.setAccount(account);
        request.setImageCaptchaData(data);
        request.setSignature(SignatureUtils.createSignature(request));
        findBackPsdSms(request, callBack);
    }

    /**
     * Shared sender for the code-request overloads. The request goes through VerifyCodeFilter, and
     * start and end events are forwarded. On a success response, error codes 1 and 143 go to
     * onHelp with the whole response, and any other code goes to onSuccess. A TinaException goes
     * to onFailure with its code and message. Each forward is skipped when callBack is null.
     */
    private void findBackPsdSms(FindBackSmsRequest request, final SimpleHelpCallBack<BaseResponse> callBack) {
        LoginSdkTina.build()
                .filter(new VerifyCodeFilter())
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
                .callBack(new TinaSingleCallBack<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse resopnce) {
                        if (resopnce.getErrCode()==1||resopnce.getErrCode()==143) {
                            if (callBack != null) {
                                callBack.onHelp(resopnce.getErrCode(), resopnce.getErrMsg(), resopnce);
                            }
                            // Returning here keeps a help code from also being reported as
                            // success.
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
     * tmp is sent as the verification code and password as the new password. The request is signed
     * only after all three fields are set.
     */
    public void findBackPassword(String account, String tmp, String password, final SimpleBaseCallBack<FindBackResponse> callBack) {
        final FindBackRequest request = new FindBackRequest();
        request.setAccount(account);
        request.setCode(tmp);
        request.setPassword(password);
        request.setSignature(SignatureUtils.createSignature(request));
        LoginSdkTina.build()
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
                .callBack(new TinaSingleCallBack<FindBackResponse>() {
                    // There is no error-code check here, so every response that reaches this point
                    // goes to the caller as success.
                    @Override
                    public void onSuccess(FindBackResponse resopnce) {
                        if (callBack != null) {
                            callBack.onSuccess(resopnce);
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
                })
                .request();

    }


    /**
     * Holder class that creates the singleton on first access.
     */
    private static class Instance {
        private static FindBackPsdProxy mInstance = new FindBackPsdProxy();
    }

}
