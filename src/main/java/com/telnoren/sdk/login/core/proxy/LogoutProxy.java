/*
 * Ends a main-account or sub-account session on the server through the LoginSdkTina chain. Both
 * methods build and sign their request, then blank the session id, user id and sub-user id in
 * SDKDataManager. Only after that do they send the call, so local login state is cleared whatever
 * the server answers. Start, end, success and failure are relayed to the optional
 * SimpleBaseCallBack, and both methods report with LogoutResponse. The proxy is a single instance
 * obtained through getInstance.
 */
package com.telnoren.sdk.login.core.proxy;

import com.zallevik.client.tina.TinaException;
import com.zallevik.client.tina.callback.TinaEndCallBack;
import com.zallevik.client.tina.callback.TinaSingleCallBack;
import com.zallevik.client.tina.callback.TinaStartCallBack;
import com.telnoren.sdk.login.core.callback.SimpleBaseCallBack;
import com.telnoren.sdk.login.core.config.SDKDataManager;
import com.telnoren.sdk.login.core.model.LogoutRequest;
import com.telnoren.sdk.login.core.model.LogoutResponse;
import com.telnoren.sdk.login.core.model.SubLogoutRequest;
import com.telnoren.sdk.login.core.utils.SignatureUtils;
import com.telnoren.temp.LoginSdkTina;

public class LogoutProxy {

    /**
     * Returns the single instance created by the Instance holder on first use.
     */
    public static LogoutProxy getInstance() {
        return Instance.mInstance;
    }

    private LogoutProxy() {
    }

    /**
     * 登出
     *
     * @param sessionId
     * @param userId
     * @param callBack
     */
    public void logout(String sessionId, String userId, final SimpleBaseCallBack<LogoutResponse> callBack) {
        // The session id and user id to end are passed in rather than read from SDKDataManager, so
        // the caller chooses which session is logged out.
        LogoutRequest request = new LogoutRequest();
        request.setSessionId(sessionId);
        request.setUserId(userId);
        // The request is signed before SDKDataManager is cleared; its fields were already set from
        // the parameters, so clearing the shared state afterwards does not change what is sent.
        request.setSignature(SignatureUtils.createSignature(request));
        // Local state is blanked before the call is even built, so a failed or unanswered logout
        // still leaves the SDK logged out locally. Callers cannot read the old values inside the
        // callbacks.
        SDKDataManager.setSessionId("");
        SDKDataManager.setUserId("");
        SDKDataManager.setSubUserId("");
        LoginSdkTina.build()
                .startCallBack(new TinaStartCallBack() {
                    @Override
                    public void start() {
                        // A null callBack is allowed; every hook checks it and otherwise does
                        // nothing.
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
                .callBack(new TinaSingleCallBack<LogoutResponse>() {
                    @Override
                    public void onSuccess(LogoutResponse logoutResponse) {
                        if (callBack != null) {
                            callBack.onSuccess(logoutResponse);
                        }
                    }

                    @Override
                    public void onFail(TinaException tinaException) {
                        if (callBack != null) {
                            // The TinaException is reduced to its code and message for onFailure.
                            callBack.onFailure(tinaException.getCode(), tinaException.getErrorMsg());
                        }
                    }
                })
                .request();
    }

    /**
     * 子账号登出
     *
     * @param sessionId
     * @param userId
     * @param callBack
     */
    public void subLogout(String sessionId, String userId, final SimpleBaseCallBack<LogoutResponse> callBack) {
        // Same flow as logout but with a SubLogoutRequest; the response is still delivered as a
        // LogoutResponse.
        SubLogoutRequest request = new SubLogoutRequest();
        request.setSessionId(sessionId);
        request.setUserId(userId);
        request.setSignature(SignatureUtils.createSignature(request));
        // Clears the same three fields as logout, including the main user id, not only the
        // sub-user id.
        SDKDataManager.setSessionId("");
        SDKDataManager.setUserId("");
        SDKDataManager.setSubUserId("");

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
                .callBack(new TinaSingleCallBack<LogoutResponse>() {
                    @Override
                    public void onSuccess(LogoutResponse logoutResponse) {
                        if (callBack != null) {
                            callBack.onSuccess(logoutResponse);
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
     * Holds the lazily created singleton.
     */
    private static class Instance {
        private static LogoutProxy mInstance = new LogoutProxy();
    }
}
