/*
 * Logs the click, creative click and show events of a native feed ad under the Feed-banner tag and
 * does nothing else.
 */
package com.alvatia.bundle_basic.recommend

import android.util.Log
import android.view.View
import com.bytedance.sdk.openadsdk.TTNativeAd

class CsjFeedInteractionListener : TTNativeAd.AdInteractionListener{
    override fun onAdClicked(view: View?, ad: TTNativeAd?) {
        Log.i("Feed-banner", "onAdClicked")
    }

    override fun onAdCreativeClick(view: View?, ad: TTNativeAd?) {
        Log.i("Feed-banner", "onAdCreativeClick")
    }

    override fun onAdShow(ad: TTNativeAd?) {
        Log.i("Feed-banner", "onAdShow")
    }

}
