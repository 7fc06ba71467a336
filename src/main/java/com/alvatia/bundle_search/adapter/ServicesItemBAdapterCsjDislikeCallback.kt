/*
 * When the user picks an option in the ad's dislike dialog, the ad container is emptied and hidden
 * so the slot disappears; showing or cancelling the dialog does nothing.
 */
package com.alvatia.bundle_search.adapter

import android.view.View
import android.widget.FrameLayout
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.alvatia.log.ZbjLog

class ServicesItemBAdapterCsjDislikeCallback(private val flAdver: FrameLayout?) : TTAdDislike.DislikeInteractionCallback {
    override fun onSelected(position: Int, value: String, enforce: Boolean) {
        ZbjLog.d("Find-banner", "banner closed")
        flAdver!!.removeAllViews()
        flAdver?.visibility = View.GONE
    }

    override fun onShow() {

    }

    override fun onCancel() {}
}
