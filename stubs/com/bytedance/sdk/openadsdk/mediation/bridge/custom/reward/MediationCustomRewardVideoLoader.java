/* Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk), not the real library: it loads no ad of its own; see TTAdSdk. */
package com.bytedance.sdk.openadsdk.mediation.bridge.custom.reward;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomBaseLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationRewardItem;

/**
 * Each call reports one reward-video event to emit by name; reward verification also passes the
 * reward item.
 */
public abstract class MediationCustomRewardVideoLoader extends MediationCustomBaseLoader {

    public abstract void showAd(Activity activity);

    public void callRewardVideoAdShow() {
        emit("RewardVideoAdShow");
    }

    public void callRewardVideoAdClick() {
        emit("RewardVideoAdClick");
    }

    public void callRewardVideoAdClosed() {
        emit("RewardVideoAdClosed");
    }

    public void callRewardVideoComplete() {
        emit("RewardVideoComplete");
    }

    public void callRewardVideoError() {
        emit("RewardVideoError");
    }

    public void callRewardVideoSkippedVideo() {
        emit("RewardVideoSkippedVideo");
    }

    public void callRewardVideoRewardVerify(MediationRewardItem item) {
        emit("RewardVideoRewardVerify", item);
    }
}
