/* Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk), not the real library: it loads no ad of its own; see TTAdSdk. */
package com.bytedance.sdk.openadsdk.mediation.bridge.custom.banner;

import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomBaseLoader;

public abstract class MediationCustomBannerLoader extends MediationCustomBaseLoader {

    public abstract View getAdView();

    public void callBannerAdShow() {
        emit("BannerAdShow");
    }

    public void callBannerAdClick() {
        emit("BannerAdClick");
    }

    public void callBannerAdClosed() {
        emit("BannerAdClosed");
    }
}
