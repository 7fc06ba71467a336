/*
 * Handles password changes. One call changes the password, optionally with an SMS code, and
 * another asks the server to send that code. The change request is signed and sent through the
 * LoginSdkTina chain with a ModifyPsdFilter. A successful reply whose error code is 103 is routed
 * to the SimpleHelpCallBack's onHelp instead of onSuccess. The SMS request is a plain call
 * reporting a BaseResponse to a SimpleBaseCallBack. Neither path writes SDK state, and every
 * callback may be null.
 */
package com.telnoren.sdk.login.core.proxy;

import android.text.TextUtils;

import com.zallevik.client.tina.TinaException;
import com.zallevik.client.tina.callback.TinaEndCallBack;
import com.zallevik.client.tina.callback.TinaSingleCallBack;
import com.zallevik.client.tina.callback.TinaStartCallBack;
import com.telnoren.sdk.login.core.callback.SimpleBaseCallBack;
import com.telnoren.sdk.login.core.callback.SimpleHelpCallBack;
import com.telnoren.sdk.login.core.model.BaseResponse;
import com.telnoren.sdk.login.core.model.ModifyPsdProtectSmsRequest;
import com.telnoren.sdk.login.core.model.ModifyPsdRequest;
import com.telnoren.sdk.login.core.model.ModifyPsdResponse;
import com.telnoren.sdk.login.core.tinaconfig.ModifyPsdFilter;
import com.telnoren.sdk.login.core.utils.SignatureUtils;
import com.telnoren.temp.LoginSdkTina;

public class ModifyPsdProxy {

    /**
     * Returns the instance created once by the Instance holder.
     */
    public static ModifyPsdProxy getInstance() {
        return Instance.mInstance;
    }

    private ModifyPsdProxy() {
    }

    /**
     * 修改密码
     *
     * @param sessionId
     * @param oldPwd
     * @param newPwd
     * @param ssohelpCallBack
     */
    public void modifyPassword(String sessionId, String oldPwd, String newPwd, SimpleHelpCallBack<ModifyPsdResponse> ssohelpCallBack) {
        // Delegates with a null code, so the request is sent without the code field set.
        modifyPassword(sessionId, oldPwd, newPwd, null, ssohelpCallBack);
    }

    /**
     * 修改密码
     *
     * @param sessionId 会话ID
     * @param oldPwd    旧密码
     * @param newPwd    新密码
     * @param code      验证码
     * @param callBack  回调
     */
    public void modifyPassword(String sessionId, String oldPwd, String newPwd, String code, final SimpleHelpCallBack<ModifyPsdResponse> callBack) {
        // The session id and both passwords are always set; the code is optional.
        ModifyPsdRequest request = new ModifyPsdRequest();
        request.setSessionId(sessionId);
        request.setOldPwd(oldPwd);
        request.setNewPwd(newPwd);
        // TextUtils.isEmpty covers null and the empty string, so both the short overload and a
        // caller passing an empty code leave the field unset; a code such as 123456 would be set.
        if (!TextUtils.isEmpty(code)) {
            request.setCode(code);
        }
        // Signed after the optional code is decided, so the signature is computed over the request
        // as it will be sent.
        request.setSignature(SignatureUtils.createSignature(request));
        LoginSdkTina.build()
                .filter(new ModifyPsdFilter())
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
                .callBack(new TinaSingleCallBack<ModifyPsdResponse>() {

                    @Override
                    public void onSuccess(ModifyPsdResponse modifyPsdResponse) {
                        // errCode 103 in a successful reply goes to onHelp with the code, message
                        // and response; any other code goes to onSuccess.
                        if (modifyPsdResponse.getErrCode() == 103) {
                            if (callBack != null) {
                                callBack.onHelp(modifyPsdResponse.getErrCode(), modifyPsdResponse.getErrMsg(), modifyPsdResponse);
                            }
                        } else {
                            if (callBack != null) {
                                callBack.onSuccess(modifyPsdResponse);
                            }
                        }
                    }

                    @Override
                    public void onFail(TinaException tinaException) {
                        if (callBack != null) {
                            // Call failures reach onFailure as the TinaException's code and
                            // message.
                            callBack.onFailure(tinaException.getCode(), tinaException.getErrorMsg());
                        }
                    }
                })
                .request();
    }


    /**
     * 修改密码验证短信
     *
     * @param sessionId
     * @param callback
     */
    public void modifyPsdSms(String sessionId, final SimpleBaseCallBack<BaseResponse> callback) {
        // The SMS request needs only the session id, which is signed before sending.
        ModifyPsdProtectSmsRequest request = new ModifyPsdProtectSmsRequest();
        request.setSessionId(sessionId);
        request.setSignature(SignatureUtils.createSignature(request));
        LoginSdkTina.build()
                .startCallBack(new TinaStartCallBack() {
                    @Override
                    public void start() {
                        // Each hook null-checks callback, so a null listener is allowed.
                        if (callback != null) {
                            callback.onStart();
                        }

                    }
                })
                .endCallBack(new TinaEndCallBack() {
                    @Override
                    public void end() {
                        if (callback != null) {
                            callback.onEnd();
                        }
                    }
                })
                .call(request)
                .callBack(new TinaSingleCallBack<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse modifyPsdProtectSmsResponse) {
                        if (callback != null) {
                            // Unlike modifyPassword, no error code is inspected here; the reply is
                            // passed on unchanged.
                            callback.onSuccess(modifyPsdProtectSmsResponse);
                        }
                    }

                    @Override
                    public void onFail(TinaException tinaException) {
                        if (callback != null) {
                            callback.onFailure(tinaException.getCode(), tinaException.getErrorMsg());
                        }
                    }
                })
                .request();
    }


    /**
     * Lazy singleton holder.
     */
    private static class Instance {
        private static ModifyPsdProxy mInstance = new ModifyPsdProxy();
    }
}
