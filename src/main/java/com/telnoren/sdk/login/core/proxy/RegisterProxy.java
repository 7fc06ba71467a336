/*
 * Drives account registration against the server: requesting the registration SMS code,
 * registering with or without signing agreements, and checking whether an account already exists.
 * Every request is filled, signed with SignatureUtils and sent through a LoginSdkTina builder,
 * with results forwarded to a caller-supplied callback that may be null. A successful registration
 * writes the session id, user id, last user name and sub user id into SDKDataManager before the
 * caller is told, then fires saveOneId without waiting. registerAndSign chains into
 * PrivacyRuleProxy.signAgreement through signArticle, one article at a time, and reports success
 * once the list is exhausted.
 */
package com.telnoren.sdk.login.core.proxy;

import android.text.TextUtils;
import android.util.Base64;

import com.tencent.bugly.crashreport.CrashReport;
import com.zallevik.client.tina.TinaException;
import com.zallevik.client.tina.callback.TinaEndCallBack;
import com.zallevik.client.tina.callback.TinaSingleCallBack;
import com.zallevik.client.tina.callback.TinaStartCallBack;
import com.telnoren.sdk.login.core.LoginSDKUtils;
import com.telnoren.sdk.login.core.callback.SimpleBaseCallBack;
import com.telnoren.sdk.login.core.callback.SimpleHelpCallBack;
import com.telnoren.sdk.login.core.config.AccountConfig;
import com.telnoren.sdk.login.core.config.CoreConfig;
import com.telnoren.sdk.login.core.config.SDKDataManager;
import com.telnoren.sdk.login.core.model.BaseResponse;
import com.telnoren.sdk.login.core.model.CheckRegisteredRequest;
import com.telnoren.sdk.login.core.model.GtCaptchaData;
import com.telnoren.sdk.login.core.model.ImageCaptchaData;
import com.telnoren.sdk.login.core.model.RegisterRequest;
import com.telnoren.sdk.login.core.model.RegisterResponse;
import com.telnoren.sdk.login.core.model.RegisterSmsRequest;
import com.telnoren.sdk.login.core.model.SaveUserOneIdRequest;
import com.telnoren.sdk.login.core.tinaconfig.VerifyCodeFilter;
import com.telnoren.sdk.login.core.utils.LoginException;
import com.telnoren.sdk.login.core.utils.SignatureUtils;
import com.telnoren.temp.LoginSdkTina;

import java.util.List;

public class RegisterProxy{
    /**
     * Holder idiom: the instance is built lazily on the first getInstance call, once, by class
     * initialization.
     */
    private static class Instance {
        private static RegisterProxy mInstance = new RegisterProxy();
    }
    
    public static RegisterProxy getInstance() {
        return Instance.mInstance;
    }
    
    private RegisterProxy() {
        
        
    }
    
    /**
     *@Description 说明:注册验证码获取,主要是第一次的请求,不带gtData数据
     */
    public void registerSms(String account, final SimpleHelpCallBack<BaseResponse> callBack){
        // First attempt, with no captcha answer yet: only the account and the captcha type from
        // CoreConfig go into the request.
        RegisterSmsRequest request = new RegisterSmsRequest();
        request.setAccount(account);
        request.setGt_type(CoreConfig.GT_CAPTCHA_TYPE);
        request.setSignature(SignatureUtils.createSignature(request));
        registerSms(request,callBack);
    }
    
    /**
     * Retry after a captcha: carries the captcha result in gtData and, unlike the first attempt,
     * does not set gt_type.
     */
    public void registerSms(String account, GtCaptchaData gtCaptchaData , 
            final SimpleHelpCallBack<BaseResponse> callBack){
        RegisterSmsRequest request = new RegisterSmsRequest();
        request.setAccount(account);
        request.setGtData(gtCaptchaData);
        request.setSignature(SignatureUtils.createSignature(request));
        registerSms(request,callBack);
    }
    
    /**
     * Variant for an image captcha: the answer goes into imageCaptchaData instead of gtData.
     */
    public void registerSms(String account, ImageCaptchaData imageCaptchaData , 
            final SimpleHelpCallBack<BaseResponse> callBack){
        RegisterSmsRequest request = new RegisterSmsRequest();
        request.setAccount(account);
        request.setImageCaptchaData(imageCaptchaData);
        request.setSignature(SignatureUtils.createSignature(request));
        registerSms(request,callBack);
    }
    
    /**
     * Shared sender for the three overloads; among the requests in this class, only this one adds
     * a VerifyCodeFilter to the builder.
     */
    private void registerSms(RegisterSmsRequest request, final SimpleHelpCallBack<BaseResponse> callBack){

        LoginSdkTina.build()
            .filter(new VerifyCodeFilter())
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
                public void end() {
                    if(callBack != null) {
                        callBack.onEnd();
                    }
                }
            })
            .call(request)
            .callBack(new TinaSingleCallBack<BaseResponse>(){

                @Override
                public void onSuccess(BaseResponse response) {
                    // A response with errCode 1 or 143 goes to onHelp with the code, message and
                    // full response instead of onSuccess; for example errCode 143 gives
                    // onHelp(143, errMsg, response), while any other code counts as success.
                    if(response.getErrCode() == 1 || response.getErrCode() == 143) {
                        if(callBack != null) {
                            callBack.onHelp(response.getErrCode(),response.getErrMsg(),response);
                        }
                    } else {
                        if(callBack != null) {
                            callBack.onSuccess(response);
                        }
                    }
                }

                @Override
                public void onFail(TinaException error) {
                    // The failure is posted to CrashReport before the callback check, so it is
                    // reported even when callBack is null.
                    CrashReport.postCatchedException(new LoginException("注册验证码获取失败:[" + error.getCode() + "]" + error.getErrorMsg()));
                    if(callBack != null) {
                        callBack.onFailure(error.getCode(),error.getErrorMsg());
                    }
                }
            }).request();
    }
    
    /**
     *@Description 说明:用户注册
     */
    public void register(final String account, final String code, String password,
            final long expire, final int wayType, String union, final int intention ,
            final SimpleBaseCallBack<RegisterResponse> callBack){
        //组装数据
        final RegisterRequest request = new RegisterRequest();
        // CLIENT_ID is sent only when it is non-empty; otherwise the field is left unset.
        if(!TextUtils.isEmpty(AccountConfig.CLIENT_ID)){ //客户ID(用户自行传入)
            request.setClientId(AccountConfig.CLIENT_ID);
        }
        request.setAccount(account);
        request.setCode(code);
        request.setPassword(password);
        request.setIntention(intention);

        // An expire of 0 means no expiry is sent; any other value, including a negative one, is
        // set as given.
        if(expire != 0){
            request.setExpire(expire);
        }
        if(!TextUtils.isEmpty(union)){
            // The union value is Base64-encoded with the URL-safe alphabet; without NO_WRAP or
            // NO_PADDING the output keeps '=' padding and ends in a line break, so "ab" becomes
            // "YWI=" followed by a newline.
            request.setUnion(Base64.encodeToString(union.getBytes(), Base64.URL_SAFE));
        }
        request.setWayType(wayType);
        request.setIntention(intention);
        request.setRegisterUrl(LoginSDKUtils.PAGE_NAME);
        // Signed only after every field, including union and the register URL, is set.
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
                    public void end() {
                        if(callBack != null) {
                            callBack.onEnd();
                        }
                    }
                })
                .call(request)
                .callBack(new TinaSingleCallBack<RegisterResponse>(){
    
                    @Override
                    public void onSuccess(RegisterResponse response) {
                        //获取成功,保存数据
                        String sessionId = response.getData().getSessionId();
                        String userId = response.getData().getUserId();
                        final String subUserId = response.getData().getSubUserId();
    
                        // The session and user data are stored before callBack.onSuccess, so the
                        // callback can already read them from SDKDataManager; the last user name
                        // comes from the request's account, not from the response.
                        SDKDataManager.setSessionId(sessionId);
                        SDKDataManager.setUserId(userId);
                        SDKDataManager.setLastUserName(request.getAccount());
                        SDKDataManager.setSubUserId(subUserId);
                        
                        if(callBack != null) {
                            callBack.onSuccess(response);
                        }
                        // saveOneId is sent after the caller has been notified, and its outcome
                        // never reaches this callback.
                        saveOneId();
                    }
                    
                    @Override
                    public void onFail(TinaException error) {
                        // As in registerSms, the failure is reported to CrashReport whether or not
                        // a callback was passed.
                        CrashReport.postCatchedException(new LoginException("注册失败:[" + error.getCode() + "]" + error.getErrorMsg()));
                        if(callBack != null) {
                            callBack.onFailure(error.getCode(),error.getErrorMsg());
                        }
                    }
                }).request();
    }

    /**
     *@Description 说明:判断账号是否注册过
     */
    public void checkRegistered(String account, final SimpleBaseCallBack<Boolean> callBack){
        //组装数据
        CheckRegisteredRequest request = new CheckRegisteredRequest();
        request.setAccount(account);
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
            public void end() {
                if(callBack != null) {
                    callBack.onEnd();
                }
            }
        })
        .call(request)
        .callBack(new TinaSingleCallBack<BaseResponse>(){

            @Override
            public void onSuccess(BaseResponse response) {
                //表示没有注册过
                if(callBack != null) {
                    // Success is turned into false; saveOneId runs only on this path, not when the
                    // account turns out to exist.
                    callBack.onSuccess(false);
                }
                saveOneId();
            }

            @Override
            public void onFail(TinaException error) {
                if(callBack != null) {
                    // Error code 14 becomes a successful true result meaning the account exists;
                    // every other code is a real failure. The check sits inside the null test, so
                    // with no callback nothing happens at all.
                    if(error.getCode() == 14){
                        callBack.onSuccess(true);
                    } else {
                        callBack.onFailure(error.getCode(),error.getErrorMsg());
                    }
                }
            }
        }).request();
    }


    /**
     *@Description 说明:用户注册
     */
    public void registerAndSign(final String account, final String code, String password,
                                final List<String> articleIds, final long expire, final int wayType,
                                String union, final int intention, final SimpleBaseCallBack<RegisterResponse> callBack){
        //组装数据
        final RegisterRequest request = new RegisterRequest();
        // Request building matches register, including the optional CLIENT_ID, expire and union
        // fields; here intention is set once, after wayType.
        if(!TextUtils.isEmpty(AccountConfig.CLIENT_ID)){ //客户ID(用户自行传入)
            request.setClientId(AccountConfig.CLIENT_ID);
        }
        request.setAccount(account);
        request.setCode(code);
        request.setPassword(password);
        if(expire != 0){
            request.setExpire(expire);
        }
        if(!TextUtils.isEmpty(union)){
            request.setUnion(Base64.encodeToString(union.getBytes(), Base64.URL_SAFE));
        }
        request.setWayType(wayType);
        request.setIntention(intention);
        request.setRegisterUrl(LoginSDKUtils.PAGE_NAME);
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
                    public void end() {
                        if(callBack != null) {
                            callBack.onEnd();
                        }
                    }
                })
                .call(request)
                .callBack(new TinaSingleCallBack<RegisterResponse>(){

                    @Override
                    public void onSuccess(RegisterResponse response) {
                        //获取成功,保存数据
                        final String sessionId = response.getData().getSessionId();
                        String userId = response.getData().getUserId();
                        final String subUserId = response.getData().getSubUserId();

                        SDKDataManager.setSessionId(sessionId);
                        SDKDataManager.setUserId(userId);
                        SDKDataManager.setLastUserName(request.getAccount());
                        SDKDataManager.setSubUserId(subUserId);
                        
                        // The caller's onSuccess is not called here; signArticle calls it with
                        // this registration response after the last article has been handled,
                        // using the new session id for every signing request.
                        signArticle(sessionId,articleIds,callBack,response,0);

                        // saveOneId is sent right after the signing chain starts, without waiting
                        // for the signing results.
                        saveOneId();
                    }

                    @Override
                    public void onFail(TinaException error) {
                        // A registration failure ends the flow: no article is signed and the
                        // caller gets onFailure.
                        CrashReport.postCatchedException(new LoginException("注册失败:[" + error.getCode() + "]" + error.getErrorMsg()));
                        if(callBack != null) {
                            callBack.onFailure(error.getCode(),error.getErrorMsg());
                        }
                    }
                }).request();
    }
    
    /**
     * 依次签署文章,无论签署成功与否,全部处理完后回调注册结果
     */
    private void signArticle(final String sessionId,final List<String> articleIds, 
            final SimpleBaseCallBack<RegisterResponse> callBack, final RegisterResponse response, final int index){
        // Walks the list by index through nested callbacks rather than a loop, so each
        // signAgreement is sent only after the previous one has answered. With two ids: index 0 is
        // signed, its callback moves to 1, and that callback finds 2 is past the end and reports
        // success. An empty list reports success at once.
        if(index < articleIds.size()){
            PrivacyRuleProxy.getInstance().signAgreement(sessionId, articleIds.get(index), new SimpleBaseCallBack<BaseResponse>() {
                
                @Override
                public void onSuccess(BaseResponse baseResponse){
                    // The next index is checked here, so the last callback reports directly
                    // instead of making one more call that would land in the outer else branch.
                    int i = index + 1;
                    if(i < articleIds.size()){
                        signArticle(sessionId,articleIds,callBack,response,i);
                    } else {
                        if(callBack != null){
                            callBack.onSuccess(response);
                        }
                    }
                }
                
                @Override
                public void onFailure(int errorCode, String errorMsg){
                    // A failed signature is treated like a successful one: the error code and
                    // message are dropped and the chain moves on, so the caller is never told that
                    // an article was not signed.
                    int i = index + 1;
                    if(i < articleIds.size()){
                        signArticle(sessionId,articleIds,callBack,response,i);
                    } else {
                        if(callBack != null){
                            callBack.onSuccess(response);
                        }
                    }
                }
            });
        } else if(callBack != null){
            // Reached only when signArticle is called with an index at or past the end, which from
            // registerAndSign means an empty list.
            callBack.onSuccess(response);
        }
    }
    
    /**
     * Fire-and-forget request that sends AccountConfig.CLIENT_ID in the imei field, with no
     * signature and no start or end hooks. Success is ignored; failure is only posted to
     * CrashReport, inside a try block whose empty catch drops any exception from the reporting
     * itself.
     */
    private void saveOneId(){
        SaveUserOneIdRequest request = new SaveUserOneIdRequest();
        request.setImei(AccountConfig.CLIENT_ID);
        LoginSdkTina.build().call(request).callBack(new TinaSingleCallBack<RegisterResponse>(){
    
            @Override
            public void onSuccess(RegisterResponse response){
                
            }
    
            @Override
            public void onFail(TinaException error){
                try {
                    CrashReport.postCatchedException(new LoginException("保存OneId失败:[" + error.getCode() + "]"+error.getErrorMsg()));
                }catch (Exception e){
                
                }
            }
        }).request();
        
    }
}
