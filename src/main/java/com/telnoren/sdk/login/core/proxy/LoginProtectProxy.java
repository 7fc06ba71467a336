/*
 * Sends the two login-protection requests through the LoginSdkTina builder chain: one asks for an
 * SMS code and one checks that code. Each method fills a request model, signs it with
 * SignatureUtils, registers start and end hooks, sends it, and relays the outcome to the caller's
 * SimpleBaseCallBack, which may be null. Only a successful verify writes shared state. It copies
 * the session id, user id and sub-user id from the response into SDKDataManager before the caller
 * hears of success. A single instance is reached through getInstance.
 */
package com.telnoren.sdk.login.core.proxy;

import android.text.TextUtils;

import com.zallevik.client.tina.TinaException;
import com.zallevik.client.tina.callback.TinaEndCallBack;
import com.zallevik.client.tina.callback.TinaSingleCallBack;
import com.zallevik.client.tina.callback.TinaStartCallBack;
import com.telnoren.sdk.login.core.callback.SimpleBaseCallBack;
import com.telnoren.sdk.login.core.config.AccountConfig;
import com.telnoren.sdk.login.core.config.SDKDataManager;
import com.telnoren.sdk.login.core.model.BaseResponse;
import com.telnoren.sdk.login.core.model.LoginProtectRequest;
import com.telnoren.sdk.login.core.model.LoginProtectResponse;
import com.telnoren.sdk.login.core.model.LoginProtectSmsRequest;
import com.telnoren.sdk.login.core.utils.SignatureUtils;
import com.telnoren.temp.LoginSdkTina;

public class LoginProtectProxy {

    /**
     * Returns the one instance held by the nested Instance class; that class, and with it the
     * instance, is initialised on the first call here.
     */
    public static LoginProtectProxy getInstance() {
        return Instance.mInstance;
    }

    private LoginProtectProxy() {
    }

    /**
     * 登录保护短信 Tina
     *
     * @param secureToken
     * @param callBack
     */
    public void loginProtectSms(String secureToken, final SimpleBaseCallBack<BaseResponse> callBack) {
        // Builds the SMS request from the secure token alone; unlike the verify request below, no
        // client id is attached.
        LoginProtectSmsRequest request = new LoginProtectSmsRequest();
        request.setSecureToken(secureToken);
        // Signing comes after every setter because createSignature is handed the whole request, so
        // it sees the final field values.
        request.setSignature(SignatureUtils.createSignature(request));
        // The start and end hooks bracket the call and are forwarded to onStart and onEnd;
        // request() at the end of the chain issues the call.
        LoginSdkTina.build()
                .startCallBack(new TinaStartCallBack() {
                    @Override
                    public void start() {
                        // Every hook checks callBack for null, so passing null sends the request
                        // with no notification at all.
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
                    public void onSuccess(BaseResponse response) {
                        if (callBack != null) {
                            callBack.onSuccess(response);
                        }
                    }

                    @Override
                    public void onFail(TinaException tinaException) {
                        if (callBack != null) {
                            // A failure arrives as a TinaException, which is reduced to its code
                            // and error message for onFailure.
                            callBack.onFailure(tinaException.getCode(), tinaException.getErrorMsg());
                        }
                    }
                })
                .request();
    }


    /**
     * 登录保护验证 Tina
     *
     * @param secureToken
     * @param code
     * @param callBack
     */
    public void loginProtectVerify(String secureToken, String code, final SimpleBaseCallBack<LoginProtectResponse> callBack) {
        LoginProtectRequest request = new LoginProtectRequest();
        // TextUtils.isEmpty is true for both null and the empty string, so the client id is
        // attached only when AccountConfig.CLIENT_ID has at least one character; otherwise the
        // field keeps the request model's default.
        if (!TextUtils.isEmpty(AccountConfig.CLIENT_ID)) {
            request.setClientId(AccountConfig.CLIENT_ID);
        }
        request.setSecureToken(secureToken);
        request.setCode(code);
        // As above, signing is done last so the client id, token and code are all in place first.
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
                .callBack(new TinaSingleCallBack<LoginProtectResponse>() {
                    @Override
                    public void onSuccess(LoginProtectResponse response) {
                        // The three identifiers are read from the response's data object, which a
                        // success reply is expected to carry.
                        String sessionId = response.getData().getSessionId();
                        String userId = response.getData().getUserId();
                        String subUserId = response.getData().getSubUserId();

                        // The identifiers are stored before callBack.onSuccess runs, so code
                        // reacting to success can already read them from SDKDataManager; they are
                        // stored even when callBack is null.
                        SDKDataManager.setSessionId(sessionId);
                        SDKDataManager.setUserId(userId);
                        SDKDataManager.setSubUserId(subUserId);
                        if (callBack != null) {
                            callBack.onSuccess(response);
                        }
                    }

                    @Override
                    public void onFail(TinaException tinaException) {
                        if (callBack != null) {
                            callBack.onFailure(tinaException.getCode(), tinaException.getErrorMsg());
                        }
                    }
                })
                .request();
    }

    /**
     * Holder for the lazily created singleton; the JVM initialises this class once, on first
     * access from getInstance.
     */
    private static class Instance {
        private static LoginProtectProxy mInstance = new LoginProtectProxy();
    }
}
