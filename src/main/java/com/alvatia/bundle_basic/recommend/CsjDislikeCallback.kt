/*
 * Reacts when the user dismisses a feed ad through its dislike dialog: it empties and hides the ad
 * container and removes that ad id's view from the adapter's cache.
 */
package com.alvatia.bundle_basic.recommend

import android.view.View
import android.widget.FrameLayout
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.alvatia.log.ZbjLog

class CsjDislikeCallback(
    private val flAdver: FrameLayout,
    private val adapter: FindServiceCardAdapterV2,
    private val adId: String
) : TTAdDislike.DislikeInteractionCallback{
    override fun onSelected(position: Int, value: String, enforce: Boolean) {
        ZbjLog.d("Find-banner", "banner closed")
        flAdver.removeAllViews()
        flAdver.visibility = View.GONE
        adapter.adViewCache.remove(adId)
    }

    override fun onCancel() {}

    override fun onShow() {
    }

}
