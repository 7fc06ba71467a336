/*
 * Closes an ad container when the user picks a dislike option: its views are removed and it is set
 * to GONE. Cancel and show do nothing.
 */
package com.alvatia.bundle_channel.adapter

import android.view.View
import android.widget.FrameLayout

import com.bytedance.sdk.openadsdk.TTAdDislike
import com.alvatia.log.ZbjLog

internal class LoadCsjDislikeCallback(private val flAdver: FrameLayout) :
    TTAdDislike.DislikeInteractionCallback {
    override fun onSelected(position: Int, s: String, enforce: Boolean) {
        ZbjLog.d("Find-banner", "banner closed")
        flAdver.removeAllViews()
        flAdver.visibility = View.GONE
    }

    override fun onCancel() {

    }

    override fun onShow() {

    }
}
