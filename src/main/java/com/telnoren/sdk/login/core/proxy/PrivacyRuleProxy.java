/*
 * Sends the two agreement requests of the login SDK: one reads whether a session has signed an
 * article, the other signs it. Each method fills a request with the session id and article id,
 * signs it, then hands it to a LoginSdkTina builder whose start, end, success and failure hooks
 * forward to the caller's SimpleBaseCallBack. Failures arrive as a TinaException and are passed on
 * as its code and message. RegisterProxy.signArticle calls signAgreement once per article after a
 * registration succeeds.
 */
package com.telnoren.sdk.login.core.proxy;

import com.zallevik.client.tina.TinaException;
import com.zallevik.client.tina.callback.TinaEndCallBack;
import com.zallevik.client.tina.callback.TinaSingleCallBack;
import com.zallevik.client.tina.callback.TinaStartCallBack;
import com.telnoren.sdk.login.core.callback.SimpleBaseCallBack;
import com.telnoren.sdk.login.core.model.BaseResponse;
import com.telnoren.sdk.login.core.model.FindUserAgreementRequest;
import com.telnoren.sdk.login.core.model.FindUserAgreementResponse;
import com.telnoren.sdk.login.core.model.SignAgreementRequest;
import com.telnoren.sdk.login.core.utils.SignatureUtils;
import com.telnoren.temp.LoginSdkTina;

/**
 * @Description 功能描述: 隐私协议网络请求类
 */
public class PrivacyRuleProxy {

    /**
     * Holder class: the JVM creates the single instance the first time getInstance touches it, and
     * class initialization runs only once even under concurrent calls.
     */
    private static class Instance{
        private static PrivacyRuleProxy mInstance = new PrivacyRuleProxy();
    }
    
    public static PrivacyRuleProxy getInstance(){
        return Instance.mInstance;
    }
    
    /**
     * Private, so getInstance is the only way to obtain an instance.
     */
    private PrivacyRuleProxy(){
        
    }
    
    /**
     *@Description 说明:查询用户文章签署状态
     */
    public void findUserAgreement(String sessionId, String articleId,
            final SimpleBaseCallBack<FindUserAgreementResponse> callBack){
        //请求数据准备
        FindUserAgreementRequest request = new FindUserAgreementRequest();
        request.setSessionId(sessionId);
        request.setArticleId(articleId);
        // createSignature receives the request after both ids are set; any new field should be set
        // above this line.
        request.setSignature(SignatureUtils.createSignature(request));
        
        //请求接口
        LoginSdkTina.build()
            .startCallBack(new TinaStartCallBack() {
            
            @Override
            public void start(){
                // Every hook checks for null, so a null callBack still sends the request and only
                // drops the notifications.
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
            .callBack(new TinaSingleCallBack<FindUserAgreementResponse>() {
            
            @Override
            public void onSuccess(FindUserAgreementResponse response){
                if(callBack != null) {
                    callBack.onSuccess(response);
                }
            }
            
            @Override
            public void onFail(TinaException error) {
                if(callBack != null) {
                    // The library exception is flattened to its code and message; the exception
                    // object itself does not reach the caller.
                    callBack.onFailure(error.getCode(), error.getErrorMsg());
                }
            }
        }).request();
        
    }
    
    /**
     *@Description 说明:签署用户文章协议
     */
    public void signAgreement(String sessionId, String articleId,
            final SimpleBaseCallBack<BaseResponse> callBack){
        //请求数据准备
        SignAgreementRequest request = new SignAgreementRequest();
        request.setSessionId(sessionId);
        request.setArticleId(articleId);
        // Signed last, after the session and article ids, as in findUserAgreement.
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
        .callBack(new TinaSingleCallBack<BaseResponse>() {
        
            @Override
            public void onSuccess(BaseResponse response){
                if(callBack != null) {
                    callBack.onSuccess(response);
                }
            }
        
            @Override
            public void onFail(TinaException error) {
                if(callBack != null) {
                    callBack.onFailure(error.getCode(), error.getErrorMsg());
                }
            }
        }).request();
        
    }
    
}
