/*
 * Reacts to the rendering of an express feed ad. On success the ad's own view is moved into the
 * container and a dislike handler is attached, while the other events are only logged. The ad is
 * read from the shared holder each time a callback runs.
 */
package com.alvatia.bundle_search.adapter

import android.util.Log
import android.view.View
import android.widget.FrameLayout
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener
import com.telnoren.platform.container.ZbjContainer
import com.alvatia.utils.UIUtils
import kotlin.jvm.internal.Ref

class ShowCaseBAdapterExpressRenderListener(
    private val feedAd: Ref.ObjectRef<TTFeedAd>,
    private val flAdver: FrameLayout
) : MediationExpressRenderListener {
    override fun onRenderSuccess(view: View?, width: Float, height: Float, isExpress: Boolean) {
        Log.i("Feed-banner","onRenderSuccess;$width,$height")
        val adView = feedAd.element.adView
        if (adView != null) {
            // addView throws if the view still has a parent, so the view is passed through
            // removeFromParent before it is added.
            UIUtils.removeFromParent(adView)
            flAdver!!.removeAllViews()
            flAdver!!.addView(adView)
        }
        // The dislike handler is attached even when no ad view was added.
        feedAd.element.setDislikeCallback(
            ZbjContainer.getInstance().topActivity,
            ShowCaseBAdapterDislikeCallback(
                flAdver
            )
        )
    }

    override fun onRenderFail(view: View?, message: String?, code: Int) {
        Log.i("Feed-banner","onRenderFail")
    }

    override fun onAdClick() {
        Log.i("Feed-banner","onAdClick")
    }

    override fun onAdShow() {
        Log.i("Feed-banner","onAdShow")
    }

}
