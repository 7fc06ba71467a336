/*
 * Receives render results for an express feed ad. On success it moves the ad view into the
 * container, replacing what was there, and caches it in the adapter under the ad id. It then
 * registers a dislike callback tied to the top activity. On failure it hides the container, and
 * click and show events are only logged.
 */
package com.alvatia.bundle_basic.recommend

import android.util.Log
import android.view.View
import android.widget.FrameLayout
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener
import com.telnoren.platform.container.ZbjContainer
import com.alvatia.utils.UIUtils

class CsjExpressRenderListener(
    private val feedAd: TTFeedAd,
    private val flAdver: FrameLayout,
    private val adapter: FindServiceCardAdapterV2,
    private val adId: String
) : MediationExpressRenderListener {
    override fun onRenderSuccess(view: View?, width: Float, height: Float, isExpress: Boolean) {
        Log.i("Feed-banner", "onRenderSuccess;$width,$height")
        // If the ad has no view, nothing is placed, but the dislike callback is still registered.
        feedAd.adView?.let {
            // The view is detached from any earlier parent first, because Android rejects adding a
            // view that already has a parent.
            UIUtils.removeFromParent(it)
            flAdver.removeAllViews()
            flAdver.addView(it)
            adapter.adViewCache[adId] = it
        }

        //设置广告的dislike回调
        feedAd.setDislikeCallback(
            ZbjContainer.getInstance().topActivity,
            CsjDislikeCallback(flAdver, adapter, adId)
        )
    }

    override fun onRenderFail(view: View?, msg: String?, code: Int) {
        Log.i("Feed-banner", "onRenderFail")
        flAdver.visibility = View.GONE
    }

    override fun onAdClick() {
        Log.i("Feed-banner", "onAdClick")
    }

    override fun onAdShow() {
        Log.i("Feed-banner", "onAdShow")
    }

}
