/*
 * Receives render events for an express feed ad. On success it moves the ad's own view out of any
 * earlier parent into the container, replacing its content. It then registers a dislike callback
 * that hides the container. Failures, clicks and shows are only logged.
 */
package com.alvatia.bundle_channel.adapter

import android.util.Log
import android.view.View
import android.widget.FrameLayout
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener
import com.telnoren.platform.container.ZbjContainer
import com.alvatia.utils.UIUtils
import kotlin.jvm.internal.Ref

class CsjFeedRenderListener(private val feedAd: Ref.ObjectRef<TTFeedAd>, private val flAdver: FrameLayout) : MediationExpressRenderListener {
    override fun onRenderSuccess(view: View?, width: Float, height: Float, isExpress: Boolean) {
        Log.i("Feed-banner","onRenderSuccess:$width,$height")
        // Uses the ad's view, not the view passed in, and adds nothing when it is null.
        val adView = feedAd.element.adView
        if (adView != null) {
            UIUtils.removeFromParent(adView)
            flAdver.removeAllViews()
            flAdver.addView(adView)
        }
        // Registered even when no view was added.
        feedAd.element.setDislikeCallback(ZbjContainer.getInstance().topActivity, CsjDislikeCallback(flAdver))
    }

    override fun onRenderFail(view: View?, msg: String?, code: Int) {
        Log.i("Feed-banner","onRenderFail")
    }

    override fun onAdClick() {
        Log.i("Feed-banner","onAdClick")

    }

    override fun onAdShow() {
        Log.i("Feed-banner","onAdShow")
    }
}
