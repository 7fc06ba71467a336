/*
 * Handles the result of loading a native express feed ad and shows that ad inside the adapter's
 * FrameLayout. On error, the listener records a click-log entry and then clears and hides the
 * container. On success it takes the first ad and sets the ad's slide interval. It attaches a
 * dislike callback bound to the same container and adds the ad view. The ad view is sized to the
 * screen width minus a 12 dp margin on each side, at a 4:1 width-to-height ratio, and then
 * rendered.
 */
package com.alvatia.bundle_search.adapter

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

/**
 * Failures are logged with the ad's id.
 */
class ServicesItemBAdapterCsjAdListener(
    private val adId: String?,
    private val flAdver: FrameLayout,
    private val adapter: ServicesItemBAdapter
) :TTAdNative.NativeExpressAdListener{
    override fun onError(code: Int, message: String) {
        ZbjLog.d("Find-banner", message)
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("csj-feed-${adId}", message))
        // Clearing and hiding the container means a failed ad slot takes no space in the list.
        flAdver.removeAllViews()
        flAdver.visibility = View.GONE
    }

    override fun onNativeExpressAdLoad(ads: MutableList<TTNativeExpressAd>) {
        // An empty result logs and returns, leaving the container exactly as it was.
        if (ads.isEmpty()){
            ZbjLog.d("Find-banner","on FeedAdLoaded: ad is null!")
            return
        }
        val ad = ads[0]
        // The slide interval is 5000 ms.
        ad.slideIntervalTime = 1000*5
        val expressAdView = ad.expressAdView
        ad.setDislikeCallback(ZbjContainer.getInstance().topActivity,ServicesItemBAdapterCsjDislikeCallback(flAdver))
        if (expressAdView!=null&&flAdver!=null) {
            flAdver.removeAllViews()
            flAdver.addView(expressAdView)
            val ratio = 1
            // Example: with a 1080 px screen width and 24 dp converting to 72 px, the view is 1008
            // px wide and 1008 * 1 / 4 = 252 px high.
            val max = BaseApplication.WIDTH - ZbjConvertUtils.dip2px(
                adapter.mContext,12*2F
            )
            // The sizes are set after addView, because FrameLayout supplies default layout params
            // to a child added without them.
            expressAdView.layoutParams.width = max
            expressAdView.layoutParams.height = max * ratio / 4
            flAdver.visibility = View.VISIBLE
            ad.render()
            ZbjLog.d("Find-banner","广告加载完毕")
        }
    }
}
