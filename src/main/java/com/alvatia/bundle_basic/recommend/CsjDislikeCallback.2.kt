package com.alvatia.bundle_basic.recommend

import android.view.View
import android.widget.FrameLayout
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.alvatia.log.ZbjLog

internal class CsjDislikeCallback(private val fl_adver: FrameLayout) : TTAdDislike.DislikeInteractionCallback {
    override fun onShow() {

    }
    /**
     * Any dislike choice collapses the banner: children are removed and the slot is GONE, taking
     * no space.
     */
    override fun onSelected(position: Int, value: String, p2: Boolean) {
        ZbjLog.d("Find-banner","banner closed")
        fl_adver.removeAllViews()
        fl_adver.visibility = View.GONE
    }
    override fun onCancel() {

    }
}
