/*
 * Handles rendering events for an express feed ad. On a successful render it moves the ad's view
 * into the given container, replacing whatever was there. It then attaches a dislike callback that
 * hides that container. Failure, click and show events are only logged.
 */
package com.alvatia.bundle_basic.industry.adapter

import android.util.Log
import android.view.View
import android.widget.FrameLayout
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener
import com.telnoren.platform.container.ZbjContainer
import com.alvatia.utils.UIUtils
import kotlin.jvm.internal.Ref

class FindServiceListAdapterV2ExpressRenderListener(
    val feedAd: Ref.ObjectRef<TTFeedAd>,
    val flAdver: FrameLayout
) : MediationExpressRenderListener {
    override fun onRenderSuccess(view: View?, width: Float, height: Float, isExpress: Boolean) {
        //返回view的宽高 单位 dp
        Log.i("Feed-banner", "onRenderSuccess:$width,$height")
        // The ad is read from the shared holder at render time, so this uses whatever ad the
        // loader stored there.
        feedAd.element.adView?.let {
            val mAdContainerView = flAdver
            // The view is detached from any earlier parent first, because Android throws when
            // adding a view that still has one.
            UIUtils.removeFromParent(it)
            mAdContainerView.removeAllViews()
            mAdContainerView.addView(it)
        }
        feedAd.element.setDislikeCallback(
            ZbjContainer.getInstance().topActivity,
            FindServiceListAdapterV2DislikeCallback(flAdver)
        );
    }

    override fun onRenderFail(view: View?, msg: String?, code: Int) {
        Log.i("Feed-banner", "onRenderFail")
    }


    override fun onAdClick() {
        Log.i("Feed-banner", "onAdClick")
    }

    override fun onAdShow() {
        Log.i("Feed-banner", "onAdShow")
    }
}
