/*
 * Logs click, creative click and show events of a non-express feed ad under "Feed-banner", with no
 * other effect.
 */
package com.alvatia.bundle_channel.adapter

import android.util.Log
import android.view.View
import com.bytedance.sdk.openadsdk.TTNativeAd

class CsjFeedInteractionListener : TTNativeAd.AdInteractionListener {
    override fun onAdClicked(view: View?, ad: TTNativeAd?) {
        Log.i("Feed-banner","onAdClicked")
    }

    override fun onAdCreativeClick(view: View?, ad: TTNativeAd?) {
        Log.i("Feed-banner","onAdCreativeClick")
    }

    override fun onAdShow(ad: TTNativeAd?) {
        Log.i("Feed-banner","onAdShow")
    }
}
