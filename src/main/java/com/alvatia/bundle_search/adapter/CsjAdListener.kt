/*
 * Shows the first express feed ad from a load result inside the given container, or clears and
 * hides the container on failure. On success it binds a dislike callback that later clears the
 * container, attaches the ad view and sizes it from the screen width. On error it also records a
 * log entry keyed by the ad id.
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

class CsjAdListener(private val adId: String?, private val fl_adver: FrameLayout, private val adapter: ProvidersItemBAdapter) : TTAdNative.NativeExpressAdListener {
    /**
     * The error path logs the message and records a normal log entry tagged with the ad id, using
     * an empty string for a null error. It then empties the container and sets it to GONE so no
     * blank space is left.
     */
    override fun onError(p0: Int, err: String?) {
        ZbjLog.d("Find-banner", err)
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("csj-feed-$adId", err ?: ""))
        fl_adver.removeAllViews()
        fl_adver.visibility = View.GONE
    }

    override fun onNativeExpressAdLoad(list: MutableList<TTNativeExpressAd>?) {
        // A null or empty list only logs, and the container keeps whatever it showed before.
        if (list == null || list.isEmpty()) {
            ZbjLog.d("Find-banner", "on FeedAdLoaded: ad is null!")
            return
        }
        // Only the first ad in the list is used.
        list[0].apply {
            setSlideIntervalTime(5 * 1000)
            val feedView = this.expressAdView
            // The dislike callback is bound to the current top activity.
            setDislikeCallback(ZbjContainer.getInstance().topActivity, CsjDislikeCallback(fl_adver))
            feedView?.let {
                fl_adver?.apply {
                    // Old views are removed first so that loading again does not stack ads in the
                    // container.
                    removeAllViews()
                    addView(feedView)
                    // 广告宽度为屏宽减去左右边距，高度为宽度的四分之一
                    val w = BaseApplication.WIDTH - ZbjConvertUtils.dip2px(adapter.mContext, 24f)
                    // Layout params are read after addView, which gives the child default params
                    // if it had none. For example, WIDTH 1080 with a 72 px margin gives w = 1008
                    // and a height of 252.
                    feedView.layoutParams.width = w
                    feedView.layoutParams.height = w * 1 / 4
                    visibility = View.VISIBLE
                    ZbjLog.d("Find-banner", "广告加载完毕")
                }
            }
        }

    }
}
