package com.alvatia.bundle_basic.recommend

import android.util.Log
import android.view.View
import android.widget.FrameLayout
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener
import com.telnoren.platform.container.ZbjContainer
import com.alvatia.utils.UIUtils
import kotlin.jvm.internal.Ref

/**
 * 可以用于渲染等结果的监听
 * 模板渲染监听，监听模板广告渲染成功or失败
 * */
internal class CsjExpressRenderListener(
    private val feedAd: Ref.ObjectRef<TTFeedAd>,
    private val fl_adver: FrameLayout,
) : MediationExpressRenderListener {

    override fun onRenderSuccess(view: View?, width: Float, height: Float, flag: Boolean) {
        Log.i("Feed-banner", "onRenderSuccess;$width,$height")
        // The ad view is detached from any old parent first, since adding a view that already has
        // a parent throws IllegalStateException.
        feedAd.element.adView?.let { adView ->
            val parent = fl_adver
            UIUtils.removeFromParent(adView)
            parent.removeAllViews()
            parent.addView(adView)
        }
        // The dislike callback is set only after a successful render; a failed render just logs
        // and leaves the container as it was.
        feedAd.element.setDislikeCallback(
            ZbjContainer.getInstance().topActivity,
            CsjDislikeCallback(fl_adver)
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
