/*
 * Sends the system version request and acts on the reply before the caller sees it. doVersion
 * wraps the caller's callback in one that copies a clicklogapi value to the click statistics
 * manager when the reply succeeds, then forwards the result unchanged. The request goes out
 * through the version controller with the ui callback given at construction.
 */
package com.alvatia.bundle_basic.version.logic;

import android.text.TextUtils;

import com.zallevik.client.tina.utils.JSONHelper;
import com.telnoren.platform.af.BaseRequest;
import com.telnoren.platform.config.BuyerDeviceKey;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.Base64;
import com.alvatia.bundle_basic.version.controller.NewSystemVersionController;
import com.alvatia.bundle_basic.version.model.SystemVersionResponse;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.net.ZbjRequestCallBack;
import com.alvatia.net.ZbjRequestEvent;

public class SystemVersionLogic{

    private final ZbjRequestCallBack ui;

    public SystemVersionLogic(ZbjRequestCallBack ui) {
        this.ui = ui;
    }

    public void doVersion(final ZbjDataCallBack<SystemVersionResponse> uiCallBack, boolean isShowLodingView) {
        ZbjDataCallBack<SystemVersionResponse> dataCallBack=new ZbjDataCallBack<SystemVersionResponse>() {
            @Override
            public void onComplete(int result, SystemVersionResponse data, String errMsg) {
                // Only a result code of 0 with non-null data updates the click URL. An empty or
                // null clicklogapi leaves the previously set URL in place.
                if (result == 0 && data.getData() != null) {
                    if (!TextUtils.isEmpty(data.getData().getClicklogapi())) {
                        ZbjClickManager.getInstance().setClickUrl(data.getData().getClicklogapi());
                    }
                }
                if (uiCallBack != null) {
                    uiCallBack.onComplete(result, data, errMsg);
                }
            }
        };
        BaseRequest request=new BaseRequest();
        BuyerDeviceKey buyerDeviceKey=BuyerDeviceKey.getInstance();
        // The client version is written into the device key object before it is serialized, so the
        // JSON that gets Base64-encoded into setDk includes it.
        buyerDeviceKey.setClient_version("10");
        request.setDk(Base64.encodeBytes(JSONHelper.objToJson(buyerDeviceKey).getBytes()));
        NewSystemVersionController.getInstance().doVersion(new ZbjRequestEvent(ui,request,dataCallBack,isShowLodingView));

    }
}
