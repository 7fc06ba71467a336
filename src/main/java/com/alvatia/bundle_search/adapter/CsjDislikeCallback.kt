/*
 * Hides the ad container when the user picks a dislike option; cancel and show events do nothing.
 */
package com.alvatia.bundle_search.adapter

import android.view.View
import android.widget.FrameLayout
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.alvatia.log.ZbjLog

class CsjDislikeCallback(private val fl_adver: FrameLayout) : TTAdDislike.DislikeInteractionCallback {
    override fun onCancel() {
    }

    /**
     * The arguments are not read, so every selection clears and hides the container.
     */
    override fun onSelected(p0: Int, p1: String?, p2: Boolean) {
        ZbjLog.d("Find-banner", "banner closed")
        fl_adver.removeAllViews()
        if (fl_adver != null) {
            fl_adver.visibility = View.GONE
        }
    }

    override fun onShow() {
    }
}
