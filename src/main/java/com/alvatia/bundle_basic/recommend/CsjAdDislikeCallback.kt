/*
 * When the user picks a dislike option, clears the ad container and hides it. Cancel and show
 * events are ignored.
 */
package com.alvatia.bundle_basic.recommend

import android.view.View
import android.widget.FrameLayout
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.alvatia.log.ZbjLog

class CsjAdDislikeCallback(private val flAdver: FrameLayout?) : TTAdDislike.DislikeInteractionCallback {
    override fun onSelected(position: Int, value: String, enforce: Boolean) {
        ZbjLog.d("Find-banner", "banner closed")
        // The container stays hidden until a later successful load makes it visible again.
        flAdver!!.removeAllViews()
        flAdver?.visibility = View.GONE
    }

    override fun onCancel() {

    }

    override fun onShow() {

    }
}
