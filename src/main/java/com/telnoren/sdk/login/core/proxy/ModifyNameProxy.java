/*
 * Sends a brand-name change through the LoginSdkTina chain with a ModifyNameFilter added. Two
 * public overloads build and sign a ModifyNameRequest, one with a reason and one without, and both
 * hand it to a shared private sender. The sender splits a successful reply: error code 154 goes to
 * the SimpleHelpCallBack's onHelp with the response, and any other code goes to onSuccess.
 * Failures of the call itself go to onFailure.
 */
package com.telnoren.sdk.login.core.proxy;

import com.zallevik.client.tina.TinaException;
import com.zallevik.client.tina.callback.TinaEndCallBack;
import com.zallevik.client.tina.callback.TinaSingleCallBack;
import com.zallevik.client.tina.callback.TinaStartCallBack;
import com.telnoren.sdk.login.core.callback.SimpleHelpCallBack;
import com.telnoren.sdk.login.core.model.ModifyNameRequest;
import com.telnoren.sdk.login.core.model.ModifyNameResponse;
import com.telnoren.sdk.login.core.tinaconfig.ModifyNameFilter;
import com.telnoren.sdk.login.core.utils.SignatureUtils;
import com.telnoren.temp.LoginSdkTina;

public class ModifyNameProxy {

    /**
     * Returns the single instance created by the Instance holder.
     */
    public static ModifyNameProxy getInstance() {
        return Instance.mInstance;
    }

    private ModifyNameProxy() {
    }

    /**
     * 修改品牌名
     *
     * @param sessionId
     * @param brandName
     * @param helpCallBack
     */
    public void modifyBrandName(String sessionId, String brandName, SimpleHelpCallBack<ModifyNameResponse> helpCallBack) {
        // Variant without a reason: the reason field is set to null explicitly before signing.
        ModifyNameRequest request = new ModifyNameRequest();
        request.setSessionId(sessionId);
        request.setBrandName(brandName);
        request.setReason(null);
        request.setSignature(SignatureUtils.createSignature(request));
        doModifyBrandName(request, helpCallBack);
    }

    /**
     * 修改品牌名
     *
     * @param sessionId
     * @param brandName
     * @param reason
     * @param helpCallBack
     */
    public void modifyBrandName(String sessionId, String brandName, String reason, SimpleHelpCallBack<ModifyNameResponse> helpCallBack) {
        // Variant with a reason, which is set as given, null included.
        ModifyNameRequest request = new ModifyNameRequest();
        request.setSessionId(sessionId);
        request.setBrandName(brandName);
        request.setReason(reason);
        // Signing happens here in the public overloads, so doModifyBrandName receives a request
        // that is already complete.
        request.setSignature(SignatureUtils.createSignature(request));
        doModifyBrandName(request, helpCallBack);
    }

    /**
     * 执行修改品牌名称
     *
     * @param request
     * @param callBack
     */
    private void doModifyBrandName(ModifyNameRequest request, final SimpleHelpCallBack<ModifyNameResponse> callBack) {
        // Unlike the plain proxies, this chain adds a ModifyNameFilter before the hooks.
        LoginSdkTina.build()
                .filter(new ModifyNameFilter())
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
                .callBack(new TinaSingleCallBack<ModifyNameResponse>() {
                    @Override
                    public void onSuccess(ModifyNameResponse modifyNameResponse) {
                        // A reply that reaches onSuccess can still carry errCode 154, and that
                        // case goes to onHelp with the code, message and full response. For
                        // example, errCode 154 gives onHelp(154, errMsg, response), while errCode
                        // 0 or any other value gives onSuccess.
                        if (modifyNameResponse.getErrCode() == 154) {
                            if (callBack != null) {
                                callBack.onHelp(modifyNameResponse.getErrCode(), modifyNameResponse.getErrMsg(), modifyNameResponse);
                            }
                        } else {
                            if (callBack != null) {
                                callBack.onSuccess(modifyNameResponse);
                            }
                        }
                    }

                    @Override
                    public void onFail(TinaException tinaException) {
                        if (callBack != null) {
                            // Failures from the call itself are reported through onFailure with
                            // the TinaException's code and message.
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
        private static ModifyNameProxy mInstance = new ModifyNameProxy();
    }
}
