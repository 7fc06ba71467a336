package com.alvatia.af.proxy;

import android.content.Context;
import android.os.Bundle;

import com.telnoren.platform.container.ZbjContainer;

/**
 * Navigation shared by the app's screens.
 */
public class CommonProxy {

    private final Context context;

    public CommonProxy(Context context) {
        this.context = context;
    }

    /** Opens the detail page of a service; shopId may be null when the shop is not known. */
    public void goServerInfo(String shopId, String serviceId) {
        Bundle bundle = new Bundle();
        bundle.putString("serviceId", serviceId);
        bundle.putString("shopId", shopId);
        ZbjContainer.getInstance().goBundle(context, "service", bundle);
    }
}
