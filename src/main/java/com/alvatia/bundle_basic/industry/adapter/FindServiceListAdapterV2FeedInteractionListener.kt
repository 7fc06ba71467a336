/*
 * Logs creative-click, click and show events of a self-rendered feed ad under the Feed-banner tag.
 * It changes no state.
 */
package com.alvatia.bundle_basic.industry.adapter

import android.util.Log
import android.view.View
import com.bytedance.sdk.openadsdk.TTNativeAd

class FindServiceListAdapterV2FeedInteractionListener() :
    TTNativeAd.AdInteractionListener {
    override fun onAdCreativeClick(view: View?, ad: TTNativeAd?) {
        Log.i("Feed-banner", "onAdCreativeClick")
    }

    override fun onAdClicked(view: View?, ad: TTNativeAd?) {
        Log.i("Feed-banner", "onAdClicked")

    }

    override fun onAdShow(ad: TTNativeAd?) {
        Log.i("Feed-banner", "onAdShow")

    }
}
