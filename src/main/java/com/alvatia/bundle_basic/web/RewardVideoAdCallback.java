/*
 * Reward ad callback that hides the activity's loading view when the ad shows and reports the
 * reward check to the page. If rewardFunctionName is set, that JavaScript function is called with
 * 1 for a successful reward and 0 otherwise. With no name set, nothing is sent.
 */
package com.alvatia.bundle_basic.web;

import android.text.TextUtils;

import com.bytedance.sdk.nov.api.NovRewardAdResult;
import com.bytedance.sdk.nov.api.iface.INovUnlockListener;

class RewardVideoAdCallback implements INovUnlockListener.CustomAdCallback {

    final BaseBridgeWebActivity activity;

    RewardVideoAdCallback(final BaseBridgeWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onShow(String type) {
        try {
            activity.hideNewLoading();
        }catch (Exception e){

        }
    }

    @Override
    public void onRewardVerify(NovRewardAdResult novRewardAdResult) {
        if (!TextUtils.isEmpty(activity.rewardFunctionName)) {
            if (novRewardAdResult.isSuccess()) {
                activity.webView.loadUrl("javascript:" + activity.rewardFunctionName + "(1)");
            } else {
                activity.webView.loadUrl("javascript:" + activity.rewardFunctionName + "(0)");
            }
        }
    }
}
