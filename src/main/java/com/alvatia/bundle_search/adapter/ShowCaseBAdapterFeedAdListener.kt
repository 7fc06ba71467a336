/*
 * Receives the result of a feed ad request and puts the first returned ad into the container. An
 * express ad gets a render listener that fills the container once rendering succeeds. Any other ad
 * is turned into a view here and added at once. A load error is logged with the ad id read from
 * the holder, and the container is hidden.
 */
package com.alvatia.bundle_search.adapter

import android.view.View
import android.widget.FrameLayout
import android.view.ViewGroup
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.config.ClickElement
import com.alvatia.log.ZbjLog
import com.alvatia.utils.FeedAdUtils
import com.alvatia.utils.UIUtils
import kotlin.jvm.internal.Ref

class ShowCaseBAdapterFeedAdListener(
    private val adId: Ref.ObjectRef<String?>,
    private val flAdver: FrameLayout
): TTAdNative.FeedAdListener {
    override fun onError(code: Int, message: String) {
        ZbjLog.d("Feed-列表", message)
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("csj-feed-" + adId.element, message))

        flAdver!!.removeAllViews()
        flAdver!!.visibility = View.GONE
    }

    override fun onFeedAdLoad(ads: List<TTFeedAd>) {
        // An empty list only logs and returns, so the container keeps its current content and
        // visibility, unlike onError, which hides it.
        if (ads.isEmpty()) {
            ZbjLog.d("Feed-列表", "on FeedAdLoaded: ad is null!")
            return
        }
        // The first ad is kept in a holder, so the render listener created below reads the same ad
        // later.
        Ref.ObjectRef<TTFeedAd>().apply {
            val adPad = this
            this.element = ads.get(0)
            run {
                val ad: TTFeedAd = this.element!!
                if (ad.mediationManager.isExpress) {
                    ad.setExpressRenderListener(
                        ShowCaseBAdapterExpressRenderListener(
                            adPad,
                            flAdver
                        )
                    )
                    // The container is filled only in the listener's onRenderSuccess, not here.
                    ad.render()
                } else {
                    val mFeedView = FeedAdUtils.getFeedAdFromFeedInfo(adPad.element,
                        ZbjContainer.getInstance().topActivity, null, ShowCaseBAdapterFeedInteractionListener())
                    // If no view is built, the container keeps its old content.
                    if (mFeedView != null) {
                        mFeedView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                        UIUtils.removeFromParent(mFeedView)
                        flAdver!!.removeAllViews()
                        flAdver!!.addView(mFeedView)
                    }
                }
            }
        }
    }
}
