package com.alvatia.bundle_basic.recommend

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickElement
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.config.ClickElement
import com.alvatia.log.ZbjLog
import com.alvatia.utils.FeedAdUtils
import com.alvatia.utils.UIUtils
import kotlin.jvm.internal.Ref

internal class CsjFeedAdListener(
    private val adId: Ref.ObjectRef<String?>,
    private val fl_adver: FrameLayout,
) : TTAdNative.FeedAdListener {
    /**
     * A load failure is written to the click log with the ad id, and the slot is collapsed.
     */
    override fun onError(code: Int, message: String) {
        ZbjLog.d("Feed-列表", message)
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("csj-feed-${adId.element}",message) as ZbjClickElement)
        fl_adver.removeAllViews()
        fl_adver.visibility = View.GONE
    }

    override fun onFeedAdLoad(ads: List<TTFeedAd>) {
        // Unlike onError, an empty result only logs, so the container keeps its visibility and
        // current children.
        if (ads.isEmpty()) {
            ZbjLog.d("Feed-列表", "on FeedAdLoaded: ad is null!")
            return
        }
        // Only the first ad is used. It is held in a Ref so the render listener reads the same ad.
        val feedAd = Ref.ObjectRef<TTFeedAd>()
        feedAd.element = ads[0]
        val ad = feedAd.element
        // 模板广告走渲染回调，自渲染广告直接生成View
        if (ad.mediationManager.isExpress) {
            ad.setExpressRenderListener(CsjExpressRenderListener(feedAd, fl_adver))
            ad.render()
        } else {
            val feedView = FeedAdUtils.getFeedAdFromFeedInfo(
                feedAd.element,
                ZbjContainer.getInstance().topActivity,
                null,
                CsjFeedInteractionListener()
            )
            // A null view leaves the container untouched.
            if (feedView != null) {
                feedView.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                // Detach first, because a view that still has a parent cannot be added again.
                UIUtils.removeFromParent(feedView)
                fl_adver.removeAllViews()
                fl_adver.addView(feedView)
            }
        }
    }
}
