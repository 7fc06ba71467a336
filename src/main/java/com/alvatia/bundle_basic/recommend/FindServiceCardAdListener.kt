/*
 * Listens for interaction events on a TTNativeAd and only writes a debug log line, under one tag,
 * for clicks, creative clicks and shows.
 */
package com.alvatia.bundle_basic.recommend

import android.view.View
import com.bytedance.sdk.openadsdk.TTNativeAd
import com.alvatia.log.ZbjLog

class FindServiceCardAdListener : TTNativeAd.AdInteractionListener {
    override fun onAdClicked(view: View, ttNativeAd: TTNativeAd) {
        ZbjLog.d("FindServiceCard-draw", "feed click")
    }

    override fun onAdCreativeClick(view: View, ttNativeAd: TTNativeAd) {
        ZbjLog.d("FindServiceCard-draw", "feed creative click")
    }

    override fun onAdShow(ttNativeAd: TTNativeAd) {
        ZbjLog.d("FindServiceCard-draw", "feed show")
    }
}
