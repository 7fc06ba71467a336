/* Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk), not the real library: it loads no ad of its own; see TTAdSdk. */
package com.bytedance.sdk.openadsdk.mediation.bridge.custom;

import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;

import java.util.List;

/** Common part of the custom adapter loaders: the load result goes to the host that started the load. */
public abstract class MediationCustomBaseLoader {
    private MediationCustomEvents events;
    private MediationCustomServiceConfig serviceConfig;
    private boolean expressRender = true;

    /** Called by the host before load(). */
    public final void attach(MediationCustomEvents events, MediationCustomServiceConfig serviceConfig, boolean expressRender) {
        this.events = events;
        this.serviceConfig = serviceConfig;
        this.expressRender = expressRender;
    }

    public abstract void load(Context context, AdSlot adSlot, MediationCustomServiceConfig serviceConfig);

    /** 1 is client bidding, 2 server bidding, 0 a fixed-price slot. */
    public int getBiddingType() {
        return serviceConfig == null ? 0 : serviceConfig.getBiddingType();
    }

    public boolean isExpressRender() {
        return expressRender;
    }

    public boolean isNativeAd() {
        return !expressRender;
    }

    public MediationConstant.AdIsReadyStatus isReadyCondition() {
        return MediationConstant.AdIsReadyStatus.AD_IS_READY;
    }

    public void callLoadSuccess() {
        callLoadSuccess(0d);
    }

    public void callLoadSuccess(double price) {
        if (events != null) {
            events.onLoadSuccess(price, null);
        }
    }

    public void callLoadSuccess(List<?> ads) {
        if (events != null) {
            events.onLoadSuccess(0d, ads);
        }
    }

    public void callLoadFail(int code, String message) {
        if (events != null) {
            events.onLoadFail(code, message);
        }
    }

    protected final void emit(String event, Object... args) {
        if (events != null) {
            events.onEvent(event, args);
        }
    }

    public void onDestroy() {
    }
}
