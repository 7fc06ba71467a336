/*
 * Handles the result of a feed ad load for one container. On error it logs the message, records a
 * click log keyed by the ad id, and clears and hides the container. On load only the first ad is
 * used. Express ads get a CsjExpressRenderListener and are rendered, and the view is placed when
 * rendering succeeds. Other ads are built into a view by FeedAdUtils and placed at once. Both
 * paths cache the placed view in the adapter under the ad id.
 */
package com.alvatia.bundle_basic.recommend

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

class CsjFeedAdListener(
    private val adId: String,
    private val flAdver: FrameLayout,
    private val adapter: FindServiceCardAdapterV2
) : TTAdNative.FeedAdListener {
    override fun onError(code: Int, message: String) {
        ZbjLog.d("Feed-列表", message)
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("csj-feed-$adId", message))
        flAdver.removeAllViews()
        flAdver.visibility = View.GONE
    }

    override fun onFeedAdLoad(list: MutableList<TTFeedAd>) {
        // An empty list only logs; the container is left as it was, not hidden.
        if (list.isEmpty()) {
            ZbjLog.d("Feed-列表", "onFeedAdLoaded: ad is null")
            return
        }

        val ad = list[0]

        if (ad.mediationManager.isExpress) {
            // 模板Feed广告需调用render方法渲染，渲染成功后才可展示
            ad.setExpressRenderListener(
                CsjExpressRenderListener(
                    ad,
                    flAdver,
                    adapter,
                    adId
                )
            )
            ad.render()
        } else {
            // No context view is given, and clicks and shows go to a CsjFeedInteractionListener
            // that only logs.
            val feedView = FeedAdUtils.getFeedAdFromFeedInfo(ad, ZbjContainer.getInstance().topActivity,null, CsjFeedInteractionListener())
            // If FeedAdUtils returns no view, the container is not touched.
            feedView?.let {
                // The native ad view fills the whole container.
                it.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                UIUtils.removeFromParent(it)
                flAdver.removeAllViews()
                flAdver.addView(it)
                adapter.adViewCache[adId] = it
            }
        }
    }

}
