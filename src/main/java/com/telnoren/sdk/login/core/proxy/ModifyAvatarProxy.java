/*
 * Sends a signed avatar-change request for a session through the LoginSdkTina chain. It relays
 * start, end, success and failure to an optional SimpleBaseCallBack. The session id is the only
 * field set on the request, and the proxy touches no shared SDK state. One instance is shared via
 * getInstance.
 */
package com.telnoren.sdk.login.core.proxy;

import com.zallevik.client.tina.TinaException;
import com.zallevik.client.tina.callback.TinaEndCallBack;
import com.zallevik.client.tina.callback.TinaSingleCallBack;
import com.zallevik.client.tina.callback.TinaStartCallBack;
import com.telnoren.sdk.login.core.callback.SimpleBaseCallBack;
import com.telnoren.sdk.login.core.model.ModifyAvatarRequest;
import com.telnoren.sdk.login.core.model.ModifyAvatarResponse;
import com.telnoren.sdk.login.core.utils.SignatureUtils;
import com.telnoren.temp.LoginSdkTina;

public class ModifyAvatarProxy {

    /**
     * Returns the instance created once by the Instance holder.
     */
    public static ModifyAvatarProxy getInstance() {
        return Instance.mInstance;
    }

    private ModifyAvatarProxy() {
    }

    /**
     * 修改头像
     *
     * @param sessionId
     * @param callBack
     */
    public void modifyAvatar(String sessionId, final SimpleBaseCallBack<ModifyAvatarResponse> callBack) {
        // The session id is the only field set before signing; createSignature is given the
        // completed request.
        ModifyAvatarRequest request = new ModifyAvatarRequest();
        request.setSessionId(sessionId);
        request.setSignature(SignatureUtils.createSignature(request));
        LoginSdkTina.build()
                .startCallBack(new TinaStartCallBack() {
                    @Override
                    public void start() {
                        // Each hook guards against a null callBack, so the call can be made with
                        // no listener.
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
                .callBack(new TinaSingleCallBack<ModifyAvatarResponse>() {
                    @Override
                    public void onSuccess(ModifyAvatarResponse modifyAvatarResponse) {
                        if (callBack != null) {
                            callBack.onSuccess(modifyAvatarResponse);
                        }
                    }

                    @Override
                    public void onFail(TinaException tinaException) {
                        if (callBack != null) {
                            // Failures come back as a TinaException and are passed on as its code
                            // and error message.
                            callBack.onFailure(tinaException.getCode(), tinaException.getErrorMsg());
                        }
                    }
                })
                .request();
    }

    /**
     * Lazy singleton holder.
     */
    private static class Instance {
        private static ModifyAvatarProxy mInstance = new ModifyAvatarProxy();
    }
}
