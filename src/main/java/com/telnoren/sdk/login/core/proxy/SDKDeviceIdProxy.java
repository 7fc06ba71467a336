/*
 * Fetches the device id from the server on demand and keeps it in SDKDataManager. The request is
 * signed and sent through LoginSdkTina, and its start, end and result hooks are forwarded to an
 * optional SimpleBaseCallBack.
 */
package com.telnoren.sdk.login.core.proxy;

import com.zallevik.client.tina.TinaException;
import com.zallevik.client.tina.callback.TinaEndCallBack;
import com.zallevik.client.tina.callback.TinaSingleCallBack;
import com.zallevik.client.tina.callback.TinaStartCallBack;
import com.telnoren.sdk.login.core.callback.SimpleBaseCallBack;
import com.telnoren.sdk.login.core.config.SDKDataManager;
import com.telnoren.sdk.login.core.model.SDKDeviceIdRequest;
import com.telnoren.sdk.login.core.model.SDKDeviceIdResponse;
import com.telnoren.sdk.login.core.utils.SignatureUtils;
import com.telnoren.temp.LoginSdkTina;

/**
 * @Description 功能描述: sdk的请求类
 */
public class SDKDeviceIdProxy {
    
    /**
     * Lazily created single instance via the holder class.
     */
    private static class Instance {
        private static SDKDeviceIdProxy mInstance = new SDKDeviceIdProxy();
    }
    
    public static SDKDeviceIdProxy getInstance() {
        return Instance.mInstance;
    }
    
    private SDKDeviceIdProxy() {
        
    }
    

    /**
     *@Description 说明:获取deviceId
     */
    public void getDeviceId(final SimpleBaseCallBack<SDKDeviceIdResponse> callBack){
        //请求数据准备
        SDKDeviceIdRequest request = new SDKDeviceIdRequest();
        // No field is set on the request before it is signed.
        request.setSignature(SignatureUtils.createSignature(request));
        //请求接口
        LoginSdkTina.build()
            .startCallBack(new TinaStartCallBack() {
            
            @Override
            public void start(){
                if(callBack != null) {
                    callBack.onStart();
                }
            }
        })
            .endCallBack(new TinaEndCallBack() {
            
            @Override
            public void end(){
                if(callBack != null) {
                    callBack.onEnd();
                }
            }
        })
            .call(request)
            .callBack(new TinaSingleCallBack<SDKDeviceIdResponse>() {
            
            @Override
            public void onSuccess(SDKDeviceIdResponse response){
                // The id is stored before the caller is notified, so SDKDataManager.getDeviceId
                // already returns it inside onSuccess; SDKInitProxy checks this stored value to
                // decide whether it must ask again.
                SDKDataManager.setDeviceId(response.getData().getDeviceId());
                if(callBack != null) {
                    callBack.onSuccess(response);
                }
            }
            
            @Override
            public void onFail(TinaException error) {
                // On failure nothing is stored, and any device id stored earlier stays as it was.
                if(callBack != null) {
                    callBack.onFailure(error.getCode(),error.getErrorMsg());
                }
            }
        }).request();

    }

}
