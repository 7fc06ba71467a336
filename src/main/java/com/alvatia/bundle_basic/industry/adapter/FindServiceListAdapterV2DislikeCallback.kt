/*
 * Hides the ad container when the user picks a dislike reason for a feed ad. Cancelling or showing
 * the dislike dialog does nothing.
 */
package com.alvatia.bundle_basic.industry.adapter

import android.view.View
import android.widget.FrameLayout
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.alvatia.log.ZbjLog

class FindServiceListAdapterV2DislikeCallback(val flAdver: FrameLayout) :
    TTAdDislike.DislikeInteractionCallback {
    override fun onSelected(position: Int, value: String, enforce: Boolean) {
        ZbjLog.d("Find-banner", "banner closed")
        flAdver.visibility = View.GONE
    }

    override fun onCancel() {
    }

    override fun onShow() {
    }
}
