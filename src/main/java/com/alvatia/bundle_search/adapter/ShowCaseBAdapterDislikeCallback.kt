/*
 * Handles the ad SDK's dislike callback for a banner: picking a dislike option empties and hides
 * the ad container, while cancel and show do nothing.
 */
package com.alvatia.bundle_search.adapter

import android.view.View
import android.widget.FrameLayout
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.alvatia.log.ZbjLog

class ShowCaseBAdapterDislikeCallback(private val flAdver: FrameLayout) : TTAdDislike.DislikeInteractionCallback {
    override fun onSelected(position: Int, value: String, enforce: Boolean) {
        ZbjLog.d("Find-banner", "banner closed")
        flAdver!!.removeAllViews()
        flAdver!!.visibility = View.GONE
    }

    override fun onCancel() {}
    override fun onShow() {}
}
