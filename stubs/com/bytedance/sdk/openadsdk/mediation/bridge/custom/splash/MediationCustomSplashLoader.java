/* Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk), not the real library: it loads no ad of its own; see TTAdSdk. */
package com.bytedance.sdk.openadsdk.mediation.bridge.custom.splash;

import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomBaseLoader;

public abstract class MediationCustomSplashLoader extends MediationCustomBaseLoader {

    public abstract void showAd(ViewGroup container);

    public void callSplashAdShow() {
        emit("SplashAdShow");
    }

    public void callSplashAdClicked() {
        emit("SplashAdClicked");
    }

    public void callSplashAdSkip() {
        emit("SplashAdSkip");
    }

    public void callSplashAdDismiss() {
        emit("SplashAdDismiss");
    }
}
