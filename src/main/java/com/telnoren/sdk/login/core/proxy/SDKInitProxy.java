/*
 * Brings the SDK to its initialized state: it obtains the server time and, if still missing, the
 * device id, then tells a SimpleInitCallBack once. The two requests run as one LoginSdkTina chain,
 * where each step's onSuccess returns a marker string that either lets the next call run or stops
 * the chain. State lives outside the class, in CoreConfig's system time and SDKDataManager's
 * device id, which also decide whether anything is sent.
 */
package com.telnoren.sdk.login.core.proxy;

import android.text.TextUtils;

import com.zallevik.client.tina.TinaException;
import com.zallevik.client.tina.callback.TinaChainCallBack;
import com.telnoren.sdk.login.core.callback.SimpleInitCallBack;
import com.telnoren.sdk.login.core.config.CoreConfig;
import com.telnoren.sdk.login.core.config.SDKDataManager;
import com.telnoren.sdk.login.core.model.SDKDeviceIdRequest;
import com.telnoren.sdk.login.core.model.SDKDeviceIdResponse;
import com.telnoren.sdk.login.core.model.SDKTimeRequest;
import com.telnoren.sdk.login.core.model.SDKTimeResponse;
import com.telnoren.sdk.login.core.utils.SignatureUtils;
import com.telnoren.temp.LoginSdkTina;

public class SDKInitProxy {

    /**
     * Holder class giving one lazily built instance.
     */
    private static class Instance {
        private static SDKInitProxy mInstance = new SDKInitProxy();
    }

    public static SDKInitProxy getInstance() {
        return Instance.mInstance;
    }

    private SDKInitProxy() {


    }

    /**
     *@Description 说明: 检测是否初始化SDK
     */
    public void checkIsInitSdk(final SimpleInitCallBack callBack){
        // A non-zero system time together with a stored device id means init has completed, so
        // neither request is sent.
        if(CoreConfig.getSystemTime() != 0 && !TextUtils.isEmpty(SDKDataManager.getDeviceId())){//初始化过,不需要重新请求接口
            if(callBack != null) {
                callBack.onSuccess();
            }
            return;
        }

        // Both requests are built and signed before the chain starts, so the device id request is
        // signed even when the chain stops after the time step.
        SDKTimeRequest sdkTimeRequest = new SDKTimeRequest();

        sdkTimeRequest.setSignature(SignatureUtils.createSignature(sdkTimeRequest));

        SDKDeviceIdRequest sdkDeviceIdRequest = new SDKDeviceIdRequest();

        sdkDeviceIdRequest.setSignature(SignatureUtils.createSignature(sdkDeviceIdRequest));


        //请求接口
        LoginSdkTina.build(10010)
                .call(sdkTimeRequest)
                .callBack(new TinaChainCallBack<SDKTimeResponse>() {
                    @Override
                    public Object onSuccess(Object args, SDKTimeResponse response) {
                        long time = response.getData().getTimestamp();
                        // Time is stored before the device id check. A later checkIsInitSdk
                        // still sends the requests again while no device id is stored.
                        CoreConfig.initTime(time);
                        // The device id is read again here because it may have been stored since
                        // the check at the top, for example by SDKDeviceIdProxy.
                        if(TextUtils.isEmpty(SDKDataManager.getDeviceId())){
                            //传递给下个接口
                            return "~continue@!!@";
                        } else {
                            //回调接口
                            if(callBack != null) {
                                callBack.onSuccess();
                            }
                            return "~fusing@!!@"; //熔断了后面的请求
                        }
                    }

                    @Override
                    public void onFail(TinaException error) {
                        int errCode = error.getCode();
                        String errMsg = error.getErrorMsg();
                        if(callBack != null) {
                            // The original code and message are folded into the text and the
                            // reported code is -1; for example code 7 with message x gives
                            // onFailure(-1, "初始化系统时间失败 errCode = 7 errMsg = x").
                            callBack.onFailure(-1,"初始化系统时间失败 errCode = " + errCode + " errMsg = " + errMsg);
                        }
                    }
                })
                .call(sdkDeviceIdRequest)
                .callBack(new TinaChainCallBack<SDKDeviceIdResponse>(){

                    @Override
                    public Object onSuccess(Object args, SDKDeviceIdResponse response) {
                        // The id is stored before onSuccess, and the chain is stopped since no
                        // call follows.
                        SDKDataManager.setDeviceId(response.getData().getDeviceId());
                        //回调接口
                        if(callBack != null) {
                            callBack.onSuccess();
                        }
                        return "~fusing@!!@";
                    }

                    @Override
                    public void onFail(TinaException error) {
                        int errCode = error.getCode();
                        String errMsg = error.getErrorMsg();
                        if(callBack != null) {
                            // Also reports -1; by now the time has been stored, so a later
                            // checkIsInitSdk sends both requests again only because the device id
                            // is still empty.
                            callBack.onFailure(-1,"初始化设备唯一标识失败 errCode = " + errCode + " errMsg = " + errMsg);
                        }
                    }
                })
                .request();


    }
}
