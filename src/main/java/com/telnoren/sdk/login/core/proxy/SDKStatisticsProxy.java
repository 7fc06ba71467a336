/*
 * Sends a signed usage-statistics request for one user and relays the network lifecycle to an
 * optional caller callback. updateStaticstics fills in the request, picks the ext value from the
 * caller or from the app channel, signs the request, and hands it to the LoginSdkTina builder. The
 * builder's start, end, success and failure hooks each forward to the matching SimpleBaseCallBack
 * method. The single instance lives in a nested holder class and is created when that holder is
 * first loaded.
 */
package com.telnoren.sdk.login.core.proxy;

import android.content.Context;
import android.util.Log;

import com.zallevik.client.tina.TinaException;
import com.zallevik.client.tina.callback.TinaEndCallBack;
import com.zallevik.client.tina.callback.TinaSingleCallBack;
import com.zallevik.client.tina.callback.TinaStartCallBack;
import com.telnoren.sdk.login.core.LoginSDKUtils;
import com.telnoren.sdk.login.core.callback.SimpleBaseCallBack;
import com.telnoren.sdk.login.core.model.SDKStatisticsRequest;
import com.telnoren.sdk.login.core.model.SDKStatisticsResponse;
import com.telnoren.sdk.login.core.utils.SignatureUtils;
import com.telnoren.temp.LoginSdkTina;

/**
 * APP自己统计用户次数
 */
public class SDKStatisticsProxy {

    /**
     * Returns the one instance kept in the nested holder, which the JVM creates on first access to
     * Instance.
     */
    public static SDKStatisticsProxy getInstance() {
        return Instance.mInstance;
    }

    private SDKStatisticsProxy() {
    }

    /**
     * callBack may be null; every hook checks it before forwarding, so the request still runs with
     * no listener. device is always sent as 3 from this method.
     */
    public void updateStaticstics(Context context, String userId, int channel, String extend, final SimpleBaseCallBack<SDKStatisticsResponse> callBack) {

        final SDKStatisticsRequest request = new SDKStatisticsRequest();
        request.setUserId(userId);
        request.setChannelData(channel);
        request.setDevice(3); //Android 为 3
        //获取渠道数据
        String channelStr = (extend == null || "".equals(extend.trim())) ? LoginSDKUtils.getChannel(context) : extend;
        request.setExt(channelStr);

        //生成签名
        String signature = SignatureUtils.createSignature(request);
        request.setSignature(signature);
        Log.w("userId1","userId0="+userId+"--userId1="+request.getUserId());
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
                .callBack(new TinaSingleCallBack<SDKStatisticsResponse>() {
                    @Override
                    public void onSuccess(SDKStatisticsResponse sdkStatisticsResponse) {
                        if (callBack != null) {
                            callBack.onSuccess(sdkStatisticsResponse);
                        }
                    }

                    @Override
                    public void onFail(TinaException exception) {
                        if (callBack != null) {
                            // Failures reach the caller as the exception's code and message rather
                            // than as the exception itself.
                            callBack.onFailure(exception.getCode(), exception.getErrorMsg());
                        }
                    }
                })
                .request();

    }

    private static class Instance {
        private static SDKStatisticsProxy mInstance = new SDKStatisticsProxy();
    }
}
