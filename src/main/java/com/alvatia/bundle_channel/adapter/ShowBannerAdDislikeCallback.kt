/*
 * Handles a dislike choice on a banner: once a reason is picked it empties and hides the
 * container, and does neither when it is null.
 */
package com.alvatia.bundle_channel.adapter

import android.view.View
import android.widget.FrameLayout
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.alvatia.log.ZbjLog

class ShowBannerAdDislikeCallback(private val bannerContainer: FrameLayout?) : TTAdDislike.DislikeInteractionCallback {
    override fun onSelected(position: Int, reason: String, enforce: Boolean) {
        ZbjLog.d("Find-banner", "banner closed")
        // Emptied as well as hidden.
        bannerContainer?.removeAllViews()
        bannerContainer?.visibility = View.GONE
    }

    override fun onCancel() {

    }

    override fun onShow() {

    }
}
