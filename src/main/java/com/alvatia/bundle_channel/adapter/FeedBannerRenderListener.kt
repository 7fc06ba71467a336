/*
 * Finishes express feed ad rendering started by FeedAdLoadListener. When rendering succeeds, it
 * moves the rendered ad view into the container and sets a dislike callback that hides it.
 * Failure, click and show are only logged, so a failed render leaves the container unchanged.
 */
package com.alvatia.bundle_channel.adapter

import android.util.Log
import android.view.View
import android.widget.FrameLayout

import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener
import com.telnoren.platform.container.ZbjContainer
import com.alvatia.utils.UIUtils

import kotlin.jvm.internal.Ref

internal class FeedBannerRenderListener(
    private val feedAd: Ref.ObjectRef<TTFeedAd>,
    private val flAdver: FrameLayout
) :
    MediationExpressRenderListener {
    override fun onRenderSuccess(view: View?, width: Float, height: Float, isExpress: Boolean) {
        Log.i("Feed-banner", "onRenderSuccess;$width,$height")
        //广告view，view渲染成功后才可以获取
        val adView = feedAd.element.adView
        if (adView != null) {
            UIUtils.removeFromParent(adView)
            flAdver.removeAllViews()
            flAdver.addView(adView)
        }
        //监听广告dislike点击事件
        feedAd.element.setDislikeCallback(
            ZbjContainer.getInstance().topActivity,
            LoadCsjDislikeCallback(flAdver)
        )
    }

    override fun onRenderFail(view: View?, message: String?, code: Int) {
        Log.i("Feed-banner", "onRenderFail")
    }

    override fun onAdClick() {
        Log.i("Feed-banner", "onAdClick")
    }

    override fun onAdShow() {
        Log.i("Feed-banner", "onAdShow")
    }
}
