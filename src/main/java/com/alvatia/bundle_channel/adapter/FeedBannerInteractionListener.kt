/*
 * Interaction callbacks for non-express feed ads that only log clicks, creative clicks and shows,
 * without changing any state.
 */
package com.alvatia.bundle_channel.adapter

import android.util.Log
import android.view.View

import com.bytedance.sdk.openadsdk.TTNativeAd

internal class FeedBannerInteractionListener : TTNativeAd.AdInteractionListener {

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
