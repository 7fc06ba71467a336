/*
 * Takes the result of a feed ad request and puts the ad into the given FrameLayout. On error it
 * logs, records a click-log entry keyed by the current adId, and hides the container. On success
 * only the first ad is used. Express ads are rendered and attached later by
 * FeedBannerRenderListener; other ads are built into a view here with
 * FeedBannerInteractionListener and attached at once.
 */
package com.alvatia.bundle_channel.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.config.ClickElement
import com.alvatia.log.ZbjLog
import com.alvatia.utils.FeedAdUtils
import com.alvatia.utils.UIUtils

import kotlin.jvm.internal.Ref

internal class FeedAdLoadListener(
    private val adId: Ref.ObjectRef<String>,
    private val flAdver: FrameLayout
) : TTAdNative.FeedAdListener {
    override fun onError(code: Int, message: String) {
        ZbjLog.d("Feed-列表", message)
        ZbjClickManager.getInstance()
            .insertNormalLog(ClickElement("csj-feed-" + adId.element, message))
        flAdver.removeAllViews()
        flAdver.visibility = View.GONE
    }

    override fun onFeedAdLoad(ads: List<TTFeedAd>) {
        // An empty list returns early, so the container keeps any earlier view and its visibility.
        if (ads.isEmpty()) {
            ZbjLog.d("Feed-列表", "on FeedAdLoaded: ad is null!")
            return
        }
        // The ad is kept in a holder so the render listener can read the same ad after rendering
        // finishes.
        val feedAd = Ref.ObjectRef<TTFeedAd>()
        feedAd.element = ads[0]
        //设置广告互动监听回调
        if (feedAd.element.mediationManager.isExpress) {
            feedAd.element.setExpressRenderListener(FeedBannerRenderListener(feedAd, flAdver))
            feedAd.element.render()
        } else {
            val adView = FeedAdUtils.getFeedAdFromFeedInfo(
                feedAd.element,
                ZbjContainer.getInstance().topActivity,
                null,
                FeedBannerInteractionListener()
            )
            if (adView != null) {
                adView.layoutParams =
                    ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                // Android refuses to add a view that already has a parent, so it is detached
                // first.
                UIUtils.removeFromParent(adView)
                flAdver.removeAllViews()
                flAdver.addView(adView)
            }
        }
    }
}
