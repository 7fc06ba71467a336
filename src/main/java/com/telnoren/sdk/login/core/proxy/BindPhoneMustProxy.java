/*
 * Sends the two requests of a required binding through LoginSdkTina: first a request asking for a
 * verification code for an account, then a request that submits that code to finish the binding.
 * Each public code-request overload builds a BindPhoneSmsMustRequest and attaches either the
 * configured captcha type, a GtCaptchaData or an ImageCaptchaData. It then picks a bind type from
 * the account's form, signs the request once every field is set, and hands it to one private
 * sender. A successful bind writes session id, user id and last user name into SDKDataManager
 * before the caller's onSuccess runs. The class is a singleton reached through getInstance.
 */
package com.telnoren.sdk.login.core.proxy;

import com.zallevik.client.tina.TinaException;
import com.zallevik.client.tina.callback.TinaEndCallBack;
import com.zallevik.client.tina.callback.TinaSingleCallBack;
import com.zallevik.client.tina.callback.TinaStartCallBack;
import com.telnoren.sdk.login.core.callback.SimpleBaseCallBack;
import com.telnoren.sdk.login.core.callback.SimpleHelpCallBack;
import com.telnoren.sdk.login.core.config.CoreConfig;
import com.telnoren.sdk.login.core.config.SDKDataManager;
import com.telnoren.sdk.login.core.model.BaseResponse;
import com.telnoren.sdk.login.core.model.BindPhoneMustRequest;
import com.telnoren.sdk.login.core.model.BindPhoneResponse;
import com.telnoren.sdk.login.core.model.BindPhoneSmsMustRequest;
import com.telnoren.sdk.login.core.model.GtCaptchaData;
import com.telnoren.sdk.login.core.model.ImageCaptchaData;
import com.telnoren.sdk.login.core.tinaconfig.VerifyCodeFilter;
import com.telnoren.sdk.login.core.utils.SignatureUtils;
import com.telnoren.temp.LoginSdkTina;

public class BindPhoneMustProxy {
    /**
     * Returns the one shared instance. The holder class Instance is initialized by the JVM on the
     * first call, and class initialization runs only once even when first calls come from several
     * threads at the same time.
     */
    public static BindPhoneMustProxy getInstance() {
        return Instance.mInstance;
    }

    private BindPhoneMustProxy() {

    }

    /**
     * Variant with no captcha answer. Only the captcha type from CoreConfig goes along with the
     * account and bind token.
     */
    public void bindPhoneSms(final String account, final String bindToken, final SimpleHelpCallBack<BaseResponse> callBack) {
        BindPhoneSmsMustRequest request = new BindPhoneSmsMustRequest();
        request.setAccount(account);
        request.setBindToken(bindToken);
        request.setGt_type(CoreConfig.GT_CAPTCHA_TYPE);//设置验证码类型
        if(isEmal(account)){
            request.setBindType(2);
        } else {
            request.setBindType(1);
        }
        request.setSignature(SignatureUtils.createSignature(request));
        bindPhoneSms(request, callBack);
    }

    /**
     * Same flow as the first overload, but it carries a GtCaptchaData answer in place of the
     * captcha type.
     */
    public void bindPhoneSms(final String account, final String bindToken, final GtCaptchaData data, final SimpleHelpCallBack<BaseResponse> callBack) {
        BindPhoneSmsMustRequest request = new BindPhoneSmsMustRequest();
        request.setAccount(account);
        request.setBindToken(bindToken);
        request.setGtData(data);//设置验证码信息
        if(isEmal(account)){
            request.setBindType(2);
        } else {
            request.setBindType(1);
        }
        request.setSignature(SignatureUtils.createSignature(request));
        bindPhoneSms(request, callBack);
    }

    /**
     * Same flow again, carrying an ImageCaptchaData answer. No captcha type is set here either.
     */
    public void bindPhoneSms(final String account, final String bindToken, final ImageCaptchaData data, final SimpleHelpCallBack<BaseResponse> callBack) {
        BindPhoneSmsMustRequest request = new BindPhoneSmsMustRequest();
        request.setAccount(account);
        request.setBindToken(bindToken);
        request.setImageCaptchaData(data);
        if(isEmal(account)){
            request.setBindType(2);
        } else {
            request.setBindType(1);
        }
        request.setSignature(SignatureUtils.createSignature(request));
        bindPhoneSms(request, callBack);
    }
    /**
     * Returns true only for a non-blank account that contains '@'. For example, null, "" and "   "
     * give false, and "x@y" gives true.
     */
    private boolean isEmal(String account){
        if (account == null || "".equals(account.trim())) {
            return false;
        }
        return account.contains("@");
    }

    /**
     * Shared sender for the three code-request overloads. The request passes through
     * VerifyCodeFilter, and the start and end events are forwarded to the caller. A success
     * response is then split by error code: 1, 143 and 66 go to onHelp with the whole response,
     * and any other code goes to onSuccess. A TinaException goes to onFailure with its code and
     * message. Each forward is skipped when callBack is null.
     */
    private void bindPhoneSms(BindPhoneSmsMustRequest request, final SimpleHelpCallBack<BaseResponse> callBack) {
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
                        // This check accepts code 66 in addition to the 1 and 143 that
                        // BindPhoneProxy's sender routes to onHelp.
                        if (resopnce.getErrCode()==1||resopnce.getErrCode()==143||resopnce.getErrCode()==66) {
                            if (callBack != null) {
                                callBack.onHelp(resopnce.getErrCode(), resopnce.getErrMsg(), resopnce);
                            }
                            // Returning here keeps a help code from also being reported through
                            // onSuccess.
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
     * Finishes the binding with the received code. Unlike the code request, it sets no bind token
     * or captcha data and adds no filter. The bind type is chosen from the account the same way,
     * and the request is signed after account, bind type and code are set.
     */
    public void bindPhone(String account, String code, final SimpleBaseCallBack<BindPhoneResponse> callBack) {
        // Declared final so the success callback can read the account back from it when saving the
        // last user name.
        final BindPhoneMustRequest request = new BindPhoneMustRequest();
        request.setAccount(account);
        if(isEmal(account)){
            request.setBindType(2);
        } else {
            request.setBindType(1);
        }
        request.setCode(code);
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
                        // getData() is dereferenced without a check, so a success response must
                        // carry data here.
                        String sessionId = resopnce.getData().getSessionId();
                        String userId = resopnce.getData().getUserId();
                        //保存sessionId
                        SDKDataManager.setSessionId(sessionId);
                        //保存userId
                        SDKDataManager.setUserId(userId);
                        //存储上次登录用户
                        SDKDataManager.setLastUserName(request.getAccount());
                        //绑定成功回调
                        if (callBack != null) {
                            // This runs after the session id, user id and user name are stored, so
                            // the caller already sees the new session when notified.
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
     * Holder class. Its static field is created when Instance is first initialized, which happens
     * on the first getInstance call.
     */
    private static class Instance {
        private static BindPhoneMustProxy mInstance = new BindPhoneMustProxy();
    }

}
