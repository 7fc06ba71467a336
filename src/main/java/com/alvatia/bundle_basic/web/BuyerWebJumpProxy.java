/*
 * Turns jump requests coming from web pages into native navigation for services, personal
 * services, shops and orders. Each overload without a callback passes null to its full form. Each
 * full form first checks its id and, when the id is rejected, calls failed() on the callback if
 * one is given. Service jumps ask the server about the id asynchronously and choose a screen from
 * the service-standardization value in the reply. The other jumps hand a Bundle to the container's
 * goBundle against the current top activity. The callback only ever hears of failure; no method
 * reports success to it.
 */
package com.alvatia.bundle_basic.web;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.zallevik.client.tina.Tina;
import com.zallevik.client.tina.TinaException;
import com.zallevik.client.tina.callback.TinaSingleCallBack;
import com.telnoren.platform.container.ZbjContainer;
import com.telnoren.platform.web.WebJumpCallBack;
import com.telnoren.platform.web.WebJumpProxy;
import com.telnoren.toolkit.ZbjStringUtils;
import com.telnoren.toolkit.ZbjToast;
import com.alvatia.af.AdverCache;
import com.alvatia.af.proxy.CommonProxy;
import com.alvatia.bundle_order.proxy.OrderInfoProxy;
import com.alvatia.bundle_server.model.CheckServiceRequest;
import com.alvatia.bundle_server.model.CheckServiceResponse;
import com.alvatia.bundle_server_new.ui.ServiceDetailStandardActivity;
import com.alvatia.config.Config;

public class BuyerWebJumpProxy implements WebJumpProxy {

    @Override
    public void jumpSever(String serverId) {

    }

    @Override
    public void jumpSever(String shopId, String serverId, String url, WebJumpCallBack callBack) {
        // An empty id, or one whose parsed value is zero or less such as "0" or "-3", stops here
        // before any request is made.
        if (TextUtils.isEmpty(serverId) || ZbjStringUtils.parseInt(serverId) <= 0) {
            if (callBack != null) {
                callBack.failed();
            }
            return;
        }
        CheckServiceRequest request = new CheckServiceRequest();
        request.setId(serverId);
        // Only the input check reaches callBack, so neither a server answer nor a network failure
        // is reported back through it.
        Tina.build()
                .host(Config.JDY_HOST)
                .call(request)
                .callBack(new TinaSingleCallBack<CheckServiceResponse>() {

                    @Override
                    public void onSuccess(CheckServiceResponse response) {

                        // A reply without data ends here silently: no screen opens and no toast is
                        // shown.
                        if (response.getData() != null) {
                            Uri uri = Uri.parse(url);
                            // getQueryParameter gives null for a missing parameter, so bjkNo,
                            // bjkShortCode and noteId may be null when they are passed on below.
                            String bjkNo = uri.getQueryParameter("bjkNo");
                            String bjkShortCode = uri.getQueryParameter("bjkShortCode");
                            String noteId = uri.getQueryParameter("noteId");

                            // A standardization value of 0 opens the generic service-info screen
                            // with no shop id. A value of 1 opens the standard detail screen. Any
                            // other value is shown as a missing service.
                            if (response.getData().getServiceStandardization() == 0) {
                                CommonProxy toggle = new CommonProxy(ZbjContainer.getInstance().getTopActivity());
                                toggle.goServerInfo(null,serverId);
                            } else if (response.getData().getServiceStandardization() == 1) {
                                if (ZbjContainer.getInstance().getTopActivity() instanceof BaseBridgeWebActivity) {
                                    BaseBridgeWebActivity activity = (BaseBridgeWebActivity) ZbjContainer
                                            .getInstance().getTopActivity();
                                    AdverCache.getInstance(activity).put(AdverCache.BJK_NO, bjkNo);
                                    AdverCache.getInstance(activity).put(AdverCache.BJK_SHORT_CODE, bjkShortCode);
                                    // 需要结束活动
                                    if (activity.mWebProxy.getURL().startsWith("https://k." + Config.HOST)) {// 结束上层活动
                                        try {
                                            activity.finish();
                                        } catch (Exception e) {
                                        }
                                    }
                                }

                                // The top activity is looked up again here instead of reusing the
                                // bridge page above. shopId, noteId and the fixed false and 1 are
                                // passed straight through.
                                ServiceDetailStandardActivity.Companion.open(ZbjContainer.getInstance().getTopActivity(), serverId, shopId, false, 1, noteId);
                            } else {
                                ZbjToast.show(ZbjContainer.getInstance().getTopActivity(), "服务不存在");
                            }
                        }


                    }

                    @Override
                    public void onFail(TinaException exception) {
                        // A failed request shows the same "service does not exist" toast as an
                        // unknown standardization value.
                        ZbjToast.show(ZbjContainer.getInstance().getTopActivity(), "服务不存在");
                    }
                })
                .request();
    }

    @Override
    public void jumpPersonalSever(String serverId) {
        jumpPersonalSever(serverId, null);
    }

    @Override
    public void jumpPersonalSever(String serverId, WebJumpCallBack callBack) {
        if (TextUtils.isEmpty(serverId) || ZbjStringUtils.parseInt(serverId) <= 0) {
            if (callBack != null) {
                callBack.failed();
            }
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("serviceId", serverId);
        // The personal_service bundle receives the id under "serviceId" together with "old" set to
        // true.
        bundle.putBoolean("old",true);

        ZbjContainer.getInstance().goBundle(ZbjContainer.getInstance().getTopActivity(), "personal_service", bundle);
    }

    @Override
    public void jumpShop(String shopId) {
        jumpShop(shopId, null);
    }

    @Override
    public void jumpShop(String shopId, WebJumpCallBack callBack) {
        if (TextUtils.isEmpty(shopId) || ZbjStringUtils.parseInt(shopId) <= 0) {
            if (callBack != null) {
                callBack.failed();
            }
            return;
        }
        Bundle bundle = new Bundle();
        // The shop id travels under the key "user_id".
        bundle.putString("user_id", shopId);

        ZbjContainer.getInstance().goBundle(ZbjContainer.getInstance().getTopActivity(), "shop_detail", bundle);
    }

    @Override
    public void jumpTask(String taskId) {
        jumpTask(taskId, null);
    }

    @Override
    public void jumpTask(final String taskid, final WebJumpCallBack callBack) {
        if (TextUtils.isEmpty(taskid)) {
            if (callBack != null) {
                callBack.failed();
            }
            return;
        }
        // Unlike the other jumps, the task id only has to parse as a long. So "0" or a negative
        // number passes, while a value such as "12a" fails.
        try {
            Long.parseLong(taskid);
        } catch (Exception e) {
            if (callBack != null) {
                callBack.failed();
            }
            return;
        }

        OrderInfoProxy proxy = new OrderInfoProxy();
        // The listener is set before goOrderDetail is called, so a reported load failure reaches
        // callBack; a successful load does nothing more here.
        proxy.setmDistributionLoadListener(new OrderInfoProxy.DistributionLoadListener() {
            @Override
            public void onDistributionLoadSuccess() {

            }

            @Override
            public void onDistributionLoadFail() {
                if (callBack != null) {
                    callBack.failed();
                }
            }
        });
        proxy.goOrderDetail(taskid);
    }

    @Override
    public void jumpPersonalHome() {
        jumpPersonalHome(null);
    }

    @Override
    public void jumpPersonalHome(WebJumpCallBack callBack) {

    }

}
