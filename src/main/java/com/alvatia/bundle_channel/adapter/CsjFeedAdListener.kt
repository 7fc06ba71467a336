/*
 * Handles feed ad load results for one ad slot id. An error is logged, stored as a statistics
 * entry named "csj-feed-" plus the id, and the container is emptied and hidden. On load only the
 * first ad is used. Express ads get a render listener that places their view when rendering ends.
 * Other ads are built into a view at once and put in the container.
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

class CsjFeedAdListener(private val adId: String, private val flAdver: FrameLayout) : TTAdNative.FeedAdListener {
    override fun onError(code: Int, message: String) {
        ZbjLog.d("Feed-列表", message)
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("csj-feed-$adId", message))
        flAdver.removeAllViews()
        flAdver.visibility = View.GONE
    }

    override fun onFeedAdLoad(ads: MutableList<TTFeedAd>) {
        // An empty list leaves the container unchanged.
        if (ads.isEmpty()) {
            ZbjLog.d("Feed-列表", "on FeedAdLoaded: ad is null!")
            return
        }
        // Holds the ad in a shared reference so the render listener later reads the same ad.
        val feedAd = Ref.ObjectRef<TTFeedAd>()
        feedAd.element = ads[0]
        val feedAdView: View?
        // Express ads render themselves; other ads are turned into a view here
        if (feedAd.element.mediationManager.isExpress) {
            feedAd.element.setExpressRenderListener(CsjFeedRenderListener(feedAd, flAdver))
            feedAd.element.render()
        } else {
            feedAdView = FeedAdUtils.getFeedAdFromFeedInfo(feedAd.element, ZbjContainer.getInstance().topActivity, null, CsjFeedInteractionListener())
            // If no view could be built, the container keeps its old content.
            if (feedAdView != null){
                // Makes the view fill the container, whatever size it had before.
                feedAdView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                // Detached from any earlier parent first, since addView throws for a view that
                // still has one.
                UIUtils.removeFromParent(feedAdView)
                flAdver.removeAllViews()
                flAdver.addView(feedAdView)
            }
        }
    }
}
