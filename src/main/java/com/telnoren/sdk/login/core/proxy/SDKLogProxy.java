/*
 * Reports a login log entry to the server for a given type and user id. The request is signed and
 * sent through LoginSdkTina, and every hook is forwarded unchanged to an optional
 * SimpleBaseCallBack.
 */
package com.telnoren.sdk.login.core.proxy;

import com.zallevik.client.tina.TinaException;
import com.zallevik.client.tina.callback.TinaEndCallBack;
import com.zallevik.client.tina.callback.TinaSingleCallBack;
import com.zallevik.client.tina.callback.TinaStartCallBack;
import com.telnoren.sdk.login.core.callback.SimpleBaseCallBack;
import com.telnoren.sdk.login.core.model.SDKLogRequest;
import com.telnoren.sdk.login.core.model.SDKLogResponse;
import com.telnoren.sdk.login.core.utils.SignatureUtils;
import com.telnoren.temp.LoginSdkTina;

public class SDKLogProxy {
    
    /**
     * Holder class for the single lazily created instance.
     */
    private static class Instance {
        private static SDKLogProxy mInstance = new SDKLogProxy();
    }
    
    public static SDKLogProxy getInstance() {
        return Instance.mInstance;
    }
    
    private SDKLogProxy() {
        
    }
    
    
    /**
     *@Description 说明:更新登陆日志记录
     */
    public void updateLog(int type, int login_userId, final SimpleBaseCallBack<SDKLogResponse> callBack){
        //请求数据准备
        SDKLogRequest request = new SDKLogRequest();
        request.setType(type);
        request.setUser_id(login_userId);
        // sub is always sent as 0; callers have no parameter to change it.
        request.setSub(0);
        // Signed after type, user id and sub are set, so all three are in the request that
        // createSignature receives.
        request.setSignature(SignatureUtils.createSignature(request));
        //请求接口
        LoginSdkTina.build()
            .startCallBack(new TinaStartCallBack() {
            
            @Override
            public void start(){
                // Each hook is skipped when callBack is null; the request is still sent.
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
            .callBack(new TinaSingleCallBack<SDKLogResponse>() {
            
            @Override
            public void onSuccess(SDKLogResponse response){
                if(callBack != null) {
                    callBack.onSuccess(response);
                }
            }
            
            @Override
            public void onFail(TinaException error) {
                if(callBack != null) {
                    // Only the code and message of the TinaException are passed on.
                    callBack.onFailure(error.getCode(),error.getErrorMsg());
                }
            }
        }).request();

        
    }

}
