/*
 * Handles banner load results. On error it logs, then empties and hides the container. On load it
 * destroys the adapter's current banner, keeps the first new ad, sets its slide interval and asks
 * the adapter to show it at the stored width and height.
 */
package com.alvatia.bundle_channel.adapter

import android.view.View
import android.widget.FrameLayout
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.alvatia.log.ZbjLog

class CsjBannerAdListener(private val flAdver: FrameLayout?, private val adapter: ChannelListAdapter, private val w: Int, private val h: Int) : TTAdNative.NativeExpressAdListener {
    override fun onError(code: Int, message: String) {
        ZbjLog.d("Find-banner", "onError:$code-$message")
        // Throws if the container was passed as null.
        flAdver!!.removeAllViews()
        flAdver!!.visibility = View.GONE
    }

    override fun onNativeExpressAdLoad(ads: List<TTNativeExpressAd>) {
        if (adapter.mBannerAd != null) {
            adapter.mBannerAd!!.destroy()
        }
        if (ads.isNotEmpty()){
            adapter.mBannerAd = ads[0]
            // 5 * 1000 gives 5000.
            adapter.mBannerAd!!.setSlideIntervalTime(5 * 1000)
            adapter.showBannerAd(flAdver!!, w, h)
        }
    }
}
