/*
 * Drives a change of bound phone number in three server calls: sending an SMS code, verifying the
 * old phone with its code, and verifying the new phone with its code. Each method fills a request
 * with the session id and account, plus the code for the two checks. It signs the request through
 * SignatureUtils and sends it through the LoginSdkTina chain. Start, end, success and failure are
 * relayed to an optional SimpleBaseCallBack. The proxy keeps no state between the calls, so the
 * caller must carry the session and account through the steps and call them in the order its flow
 * needs.
 */
package com.telnoren.sdk.login.core.proxy;

import com.zallevik.client.tina.TinaException;
import com.zallevik.client.tina.callback.TinaEndCallBack;
import com.zallevik.client.tina.callback.TinaSingleCallBack;
import com.zallevik.client.tina.callback.TinaStartCallBack;
import com.telnoren.sdk.login.core.callback.SimpleBaseCallBack;
import com.telnoren.sdk.login.core.model.BaseResponse;
import com.telnoren.sdk.login.core.model.ModifyPhoneSmsRequest;
import com.telnoren.sdk.login.core.model.ModifyPhoneVerifyNewRequest;
import com.telnoren.sdk.login.core.model.ModifyPhoneVerifyNewResponse;
import com.telnoren.sdk.login.core.model.ModifyPhoneVerifyOldRequest;
import com.telnoren.sdk.login.core.model.ModifyPhoneVerifyOldResponse;
import com.telnoren.sdk.login.core.utils.SignatureUtils;
import com.telnoren.temp.LoginSdkTina;

public class ModifyBindPhoneProxy {

    /**
     * Returns the single instance built by the Instance holder on first use.
     */
    public static ModifyBindPhoneProxy getInstance() {
        return Instance.mInstance;
    }

    private ModifyBindPhoneProxy() {
    }

    /**
     * 更换绑定手机 短信发送
     *
     * @param sessionId
     * @param account
     * @param callBack
     */
    public void modifyBindPhoneSms(String sessionId, String account, final SimpleBaseCallBack<BaseResponse> callBack) {
        // The SMS request takes the session id and the account the code is sent for; the result is
        // a plain BaseResponse.
        ModifyPhoneSmsRequest request = new ModifyPhoneSmsRequest();
        request.setSessionId(sessionId);
        request.setAccount(account);
        // Signed only after the session id and account are set, because createSignature receives
        // the whole request.
        request.setSignature(SignatureUtils.createSignature(request));
        LoginSdkTina.build()
                .startCallBack(new TinaStartCallBack() {
                    @Override
                    public void start() {
                        // Hooks are null-checked, so a null callBack is accepted.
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
                    public void onSuccess(BaseResponse sendSms104TinaResponse) {
                        if (callBack != null) {
                            // Success passes the response on unchanged; nothing is stored.
                            callBack.onSuccess(sendSms104TinaResponse);
                        }
                    }

                    @Override
                    public void onFail(TinaException tinaException) {
                        if (callBack != null) {
                            // Errors reach onFailure as the TinaException's code and message.
                            callBack.onFailure(tinaException.getCode(), tinaException.getErrorMsg());
                        }
                    }
                })
                .request();
    }


    /**
     * 验证旧手机
     *
     * @param sessionId
     * @param account
     * @param code
     * @param callBack
     */
    public void modifyBindPhoneVerifyOld(String sessionId, String account, String code, final SimpleBaseCallBack<ModifyPhoneVerifyOldResponse> callBack) {
        // Old-phone check: the session id, account and SMS code are all set before signing.
        ModifyPhoneVerifyOldRequest request = new ModifyPhoneVerifyOldRequest();
        request.setSessionId(sessionId);
        request.setAccount(account);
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
                .callBack(new TinaSingleCallBack<ModifyPhoneVerifyOldResponse>() {
                    @Override
                    public void onSuccess(ModifyPhoneVerifyOldResponse modifyItem105TinaResponse) {
                        if (callBack != null) {
                            // The verify-old response is forwarded as is; any data it holds for
                            // the next step is left to the caller.
                            callBack.onSuccess(modifyItem105TinaResponse);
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
     * 验证新手机
     *
     * @param sessionId
     * @param account
     * @param code
     * @param callBack
     */
    public void modifyBindPhoneVerifyNew(String sessionId, String account, String code, final SimpleBaseCallBack<ModifyPhoneVerifyNewResponse> callBack) {
        // New-phone check, built the same way as the old-phone one but with its own request and
        // response types.
        ModifyPhoneVerifyNewRequest request = new ModifyPhoneVerifyNewRequest();
        request.setSessionId(sessionId);
        request.setAccount(account);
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
                .callBack(new TinaSingleCallBack<ModifyPhoneVerifyNewResponse>() {
                    @Override
                    public void onSuccess(ModifyPhoneVerifyNewResponse modifyItem106TinaResponse) {
                        if (callBack != null) {
                            // Forwarded unchanged; SDKDataManager is not updated here.
                            callBack.onSuccess(modifyItem106TinaResponse);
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
     * Holder for the lazily created singleton.
     */
    private static class Instance {
        private static ModifyBindPhoneProxy mInstance = new ModifyBindPhoneProxy();
    }
}
