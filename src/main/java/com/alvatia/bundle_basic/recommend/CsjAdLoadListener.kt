/*
 * Receives native express ad results for one container. On error it logs a click event tagged with
 * the ad ID and hides the container. On success it places the first ad in the container, sized
 * from the app width, and shows it. The dislike callback registered here can later hide the same
 * container.
 */
package com.alvatia.bundle_basic.recommend

import android.view.View
import android.widget.FrameLayout
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.alvatia.af.BaseApplication
import com.alvatia.config.ClickElement
import com.alvatia.log.ZbjLog
import kotlin.jvm.internal.Ref

class CsjAdLoadListener(private val adId: Ref.ObjectRef<String>,
                        private val flAdver: FrameLayout?,
                        private val adapter: QrqmServiceListAdapterV2) : TTAdNative.NativeExpressAdListener {
    override fun onError(code: Int, message: String) {
        ZbjLog.d("Feed-列表", message)
        // 广告加载失败
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("csj-feed-" + adId.element, message))
        flAdver!!.removeAllViews()
        flAdver.visibility = View.GONE
    }

    override fun onNativeExpressAdLoad(ads: List<TTNativeExpressAd>) {
        if (ads.isEmpty()) {
            ZbjLog.d("Find-banner", "on FeedAdLoaded: ad is null!")
            return
        }
        // Only the first ad in the list is shown; any others are ignored.
        val express = ads[0]
        express.slideIntervalTime = 5000
        val expressAdView = express.getExpressAdView()
        // 填写dislike回调
        express.setDislikeCallback(ZbjContainer.getInstance().topActivity, CsjAdDislikeCallback(flAdver))
        // The view is attached only when both it and the container exist; otherwise the container
        // keeps its previous state.
        if (expressAdView != null && flAdver != null) {
            flAdver.removeAllViews()
            flAdver.addView(expressAdView)
            // Width is BaseApplication.WIDTH minus 24dp in pixels, and height is a quarter of it.
            // For example, 1080 minus 72 gives 1008 by 252.
            val adWidth = (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(adapter.context, 24f))
            expressAdView.layoutParams.width = (adWidth)
            expressAdView.layoutParams.height = adWidth * 1 / 4
            flAdver.visibility = View.VISIBLE
            ZbjLog.d("Find-banner", "广告加载完毕")
        }
    }
}
