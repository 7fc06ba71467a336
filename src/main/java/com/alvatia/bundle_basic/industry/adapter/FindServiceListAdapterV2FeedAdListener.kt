/*
 * Receives the result of a feed ad request and fills the given container with the ad. On error it
 * logs the message, records a click-log entry tagged with the ad id, then empties and hides the
 * container. On success it uses only the first ad. Express ads get a render listener and are
 * rendered asynchronously. Self-rendered ads are built into a view that goes straight into the
 * container.
 */
package com.alvatia.bundle_basic.industry.adapter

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

class FindServiceListAdapterV2FeedAdListener(
    val adId: Ref.ObjectRef<String>,
    val flAdver: FrameLayout
) : TTAdNative.FeedAdListener {
    //加载信息流广告失败!
    override fun onError(p0: Int, msg: String) {
        ZbjLog.d("Feed-" + "列表", msg)
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("csj-feed-" + adId.element, msg))
        flAdver.removeAllViews()
        flAdver.visibility = View.GONE
    }

    //信息流广告加载成功!
    override fun onFeedAdLoad(ads: List<TTFeedAd>) {
        // An empty list leaves the container as it was, unlike onError, which hides it.
        if (ads.isEmpty()) {
            ZbjLog.d("Feed-" + "列表", "on FeedAdLoaded: ad is null!")
            return;
        }

        // The Ref holder lets the express render listener read the same ad reference that is set
        // on the next line.
        val feedAd = Ref.ObjectRef<TTFeedAd>()
        //获取到广告信息, 用来构造广告view 本示例将该view添加到了广告容器中
        feedAd.element = ads.get(0)
        if (feedAd.element.getMediationManager().isExpress()) {
            feedAd.element.setExpressRenderListener(
                FindServiceListAdapterV2ExpressRenderListener(
                    feedAd,
                    flAdver
                )
            );
            feedAd.element.render();
        } else {
            val view = FeedAdUtils.getFeedAdFromFeedInfo(
                feedAd.element,
                ZbjContainer.getInstance().topActivity,
                null,
                FindServiceListAdapterV2FeedInteractionListener()
            );
            // 处理自渲染展示逻辑，将view添加到你的广告容器中
            if (view != null) {
                // Match-parent params make the self-rendered view fill the container.
                val lps = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                );
                view!!.layoutParams = lps
                // Detaching before clearing and adding avoids the exception Android throws for a
                // view that already has a parent.
                UIUtils.removeFromParent(view)
                val mAdContainerView = flAdver
                mAdContainerView.removeAllViews()
                mAdContainerView.addView(view)
            }
        }
    }

}
