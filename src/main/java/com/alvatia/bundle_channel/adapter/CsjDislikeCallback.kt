/*
 * Hides the container once the user picks a dislike reason; cancel and show do nothing.
 */
package com.alvatia.bundle_channel.adapter

import android.view.View
import android.widget.FrameLayout
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.alvatia.log.ZbjLog

class CsjDislikeCallback(private val flAdver: FrameLayout) : TTAdDislike.DislikeInteractionCallback {
    override fun onSelected(position: Int, reason: String, enforce: Boolean) {
        ZbjLog.d("Find-banner", "banner closed")
        // Only hidden, not emptied, so the ad view stays inside the container.
        flAdver.visibility = View.GONE
    }

    override fun onCancel() {

    }

    override fun onShow() {

    }
}
