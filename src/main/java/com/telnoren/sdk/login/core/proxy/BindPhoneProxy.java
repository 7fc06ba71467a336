/*
 * Requests a verification code for a mobile number and then binds that mobile with the code, both
 * through LoginSdkTina. The three code-request overloads differ only in the captcha information
 * they attach: the configured type, a GtCaptchaData or an ImageCaptchaData. Each one signs its
 * BindPhoneSmsRequest after filling it and passes it to a private sender, which applies
 * VerifyCodeFilter and routes the reply by error code. bindPhone signs a BindPhoneRequest. On
 * success it stores the session id, user id, sub user id and the mobile as last user name in
 * SDKDataManager, then calls back. Instances come from a holder-based singleton.
 */
package com.telnoren.sdk.login.core.proxy;

import android.text.TextUtils;

import com.zallevik.client.tina.TinaException;
import com.zallevik.client.tina.callback.TinaEndCallBack;
import com.zallevik.client.tina.callback.TinaSingleCallBack;
import com.zallevik.client.tina.callback.TinaStartCallBack;
import com.telnoren.sdk.login.core.callback.SimpleBaseCallBack;
import com.telnoren.sdk.login.core.callback.SimpleHelpCallBack;
import com.telnoren.sdk.login.core.config.AccountConfig;
import com.telnoren.sdk.login.core.config.CoreConfig;
import com.telnoren.sdk.login.core.config.SDKDataManager;
import com.telnoren.sdk.login.core.model.BaseResponse;
import com.telnoren.sdk.login.core.model.BindPhoneRequest;
import com.telnoren.sdk.login.core.model.BindPhoneResponse;
import com.telnoren.sdk.login.core.model.BindPhoneSmsRequest;
import com.telnoren.sdk.login.core.model.GtCaptchaData;
import com.telnoren.sdk.login.core.model.ImageCaptchaData;
import com.telnoren.sdk.login.core.tinaconfig.VerifyCodeFilter;
import com.telnoren.sdk.login.core.utils.SignatureUtils;
import com.telnoren.temp.LoginSdkTina;

public class BindPhoneProxy {

    /**
     * Returns the shared instance. The JVM creates it once, when the holder class is first
     * initialized.
     */
    public static BindPhoneProxy getInstance() {
        return Instance.mInstance;
    }

    private BindPhoneProxy() {

    }

    /**
     * Variant with no captcha answer. It sends the captcha type from CoreConfig with the mobile
     * and bind token.
     */
    public void bindPhoneSms(final String mobile, final String bindToken, final SimpleHelpCallBack<BaseResponse> callBack) {
        BindPhoneSmsRequest request = new BindPhoneSmsRequest();
        request.setMobile(mobile);
        request.setBindToken(bindToken);
        request.setGt_type(CoreConfig.GT_CAPTCHA_TYPE);//设置验证码类型
        request.setSignature(SignatureUtils.createSignature(request));
        bindPhoneSms(request, callBack);
    }

    /**
     * Same as the first overload, but with a GtCaptchaData answer in place of the captcha type.
     */
    public void bindPhoneSms(final String mobile, final String bindToken, final GtCaptchaData data, final SimpleHelpCallBack<BaseResponse> callBack) {
        BindPhoneSmsRequest request = new BindPhoneSmsRequest();
        request.setMobile(mobile);
        request.setBindToken(bindToken);
        request.setGtData(data);//设置验证码信息
        request.setSignature(SignatureUtils.createSignature(request));
        bindPhoneSms(request, callBack);
    }

    /**
     * Same flow with an ImageCaptchaData answer.
     */
    public void bindPhoneSms(final String mobile, final String bindToken, final ImageCaptchaData data, final SimpleHelpCallBack<BaseResponse> callBack) {
        BindPhoneSmsRequest request = new BindPhoneSmsRequest();
        request.setMobile(mobile);
        request.setBindToken(bindToken);
        request.setImageCaptchaData(data);//设置验证码信息
        request.setSignature(SignatureUtils.createSignature(request));
        bindPhoneSms(request, callBack);
    }

    /**
     * Shared sender for the code-request overloads. The request goes through VerifyCodeFilter, and
     * start and end events are forwarded. On a success response, error codes 1 and 143 go to
     * onHelp with the whole response, and every other code goes to onSuccess. A TinaException goes
     * to onFailure with its code and message. Each forward is skipped when callBack is null.
     */
    private void bindPhoneSms(BindPhoneSmsRequest request, final SimpleHelpCallBack<BaseResponse> callBack) {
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
                            // Returning here stops a help code from also reaching onSuccess.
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
     * Builds and sends the bind request. The client id from AccountConfig is sent only when it is
     * non-empty. Expire is set only when it is non-zero, so passing 0 leaves the request's own
     * default. For example, expire 0 sets nothing, while 3600 sets 3600. Signing comes after all
     * of these fields.
     */
    public void bindPhone(String phone, String bindToken, String code, long expire, final SimpleBaseCallBack<BindPhoneResponse> callBack) {

        // Declared final so the success callback can read the mobile back from it when saving the
        // last user name.
        final BindPhoneRequest request = new BindPhoneRequest();
        if (!TextUtils.isEmpty(AccountConfig.CLIENT_ID)) {
            request.setClientId(AccountConfig.CLIENT_ID);
        }
        request.setMobile(phone);
        request.setBindToken(bindToken);
        request.setCode(code);
        if (expire != 0) {
            request.setExpire(expire);
        }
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
                .callBack(new TinaSingleCallBack<BindPhoneResponse>() {
                    @Override
                    public void onSuccess(BindPhoneResponse resopnce) {
                        // getData() is used without a null check, so a success response must carry
                        // data.
                        String sessionId = resopnce.getData().getSessionId();
                        String userId = resopnce.getData().getUserId();
                        String subUserId = resopnce.getData().getSubUserId();
                        //保存sessionId
                        SDKDataManager.setSessionId(sessionId);
                        //保存userId
                        SDKDataManager.setUserId(userId);

                        // The sub user id is stored as well, which the mandatory binding in
                        // BindPhoneMustProxy does not do.
                        SDKDataManager.setSubUserId(subUserId);
                        //存储上次登录用户
                        SDKDataManager.setLastUserName(request.getMobile());
                        //绑定成功回调
                        if (callBack != null) {
                            // This runs only after all four values are written to SDKDataManager.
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
     * Holder class. Its static field is built on the first getInstance call.
     */
    private static class Instance {
        private static BindPhoneProxy mInstance = new BindPhoneProxy();
    }

}
