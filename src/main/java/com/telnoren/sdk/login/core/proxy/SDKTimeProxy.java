/*
 * Fetches the server time with a signed request on which only the signature is set. It records the
 * returned timestamp in CoreConfig before passing the response on. Start, end, success and failure
 * from the LoginSdkTina builder are forwarded to an optional SimpleBaseCallBack, and the single
 * instance is held in a nested holder class.
 */
package com.telnoren.sdk.login.core.proxy;

import com.zallevik.client.tina.TinaException;
import com.zallevik.client.tina.callback.TinaEndCallBack;
import com.zallevik.client.tina.callback.TinaSingleCallBack;
import com.zallevik.client.tina.callback.TinaStartCallBack;
import com.telnoren.sdk.login.core.callback.SimpleBaseCallBack;
import com.telnoren.sdk.login.core.config.CoreConfig;
import com.telnoren.sdk.login.core.model.SDKTimeRequest;
import com.telnoren.sdk.login.core.model.SDKTimeResponse;
import com.telnoren.sdk.login.core.utils.SignatureUtils;
import com.telnoren.temp.LoginSdkTina;

/**
 * 获取服务器时间
 */
public class SDKTimeProxy {

    public static SDKTimeProxy getInstance() {
        return Instance.mInstance;
    }

    private SDKTimeProxy() {
    }

    /**
     * callBack may be null; the server time is still recorded on success even with no listener.
     */
    public void getServerTime(final SimpleBaseCallBack<SDKTimeResponse> callBack) {

        final SDKTimeRequest request = new SDKTimeRequest();
        //生成签名
        String signature = SignatureUtils.createSignature(request);
        // The signature is computed from the request before it is stored on it, so it covers only
        // what was set before this line.
        request.setSignature(signature);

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
                .callBack(new TinaSingleCallBack<SDKTimeResponse>() {
                    @Override
                    public void onSuccess(SDKTimeResponse sdkTimeResponse) {
                        //将从服务器获取的时间进行记录
                        CoreConfig.initTime(sdkTimeResponse.getData().getTimestamp());

                        if (callBack != null) {
                            callBack.onSuccess(sdkTimeResponse);
                        }
                    }

                    @Override
                    public void onFail(TinaException exception) {
                        if (callBack != null) {
                            // Failures are passed on as code and message only; no time is recorded
                            // in this case.
                            callBack.onFailure(exception.getCode(), exception.getErrorMsg());
                        }
                    }
                }).request();
    }

    private static class Instance {
        private static SDKTimeProxy mInstance = new SDKTimeProxy();
    }
}
