/*
 * Loads a draw-feed ad for one list row and places it into that row's ad container. A load error
 * logs, records a click-log entry, hides the container and asks the holder's listener to drop the
 * row at position. On a successful load, the first ad is kept on the holder. Express ads render
 * asynchronously and are attached when rendering succeeds. Other ads are turned into a view and
 * attached at once. Each attach detaches the view from any old parent and clears the container
 * first.
 */
package com.alivc.player.videolist.auivideolistcommon.adapter

import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTDrawFeedAd
import com.bytedance.sdk.openadsdk.TTNativeAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.config.ClickElement
import com.alvatia.log.ZbjLog
import com.alvatia.utils.FeedAdUtils
import com.alvatia.utils.UIUtils

internal class CsjDrawFeedAdListener(
        private val adId: String,
        private val adLayout: FrameLayout?,
        private val holder: AUIVideoListViewHolder,
        private val position: Int
) : TTAdNative.DrawFeedAdListener {
    override fun onError(code: Int, message: String) {
        ZbjLog.d("Feed-列表", message)
        // The log entry key is the prefix plus adId, so adId 123 gives csj-draw-123.
        val log = ClickElement("csj-draw-$adId", message)
        ZbjClickManager.getInstance().insertNormalLog(log)
        // adLayout must be non-null here; it is emptied and set to GONE, so the row keeps no space
        // for the ad.
        adLayout!!.removeAllViews()
        adLayout.visibility = View.GONE
        holder.mListener?.remove(position)
    }

    override fun onDrawFeedAdLoad(ads: List<TTDrawFeedAd>?) {
        // A null or empty result only logs; the container is left as it was and the row is not
        // removed.
        if (ads == null || ads.isEmpty()) {
            ZbjLog.d("Feed-列表", "on FeedAdLoaded: ad is null!")
            return
        }
        // Only the first ad of the batch is used; any later entries are ignored.
        holder.feedAd = ads[0]
        if (holder.feedAd!!.mediationManager.isExpress) {
            holder.feedAd!!.setExpressRenderListener(object : MediationExpressRenderListener {
                override fun onRenderSuccess(view: View?, width: Float, height: Float, isExpress: Boolean) {
                    Log.i("Feed-banner", "onRenderSuccess:$width,$height")
                    val adView = holder.feedAd!!.adView
                    if (adView != null) {
                        // A View can have only one parent, so it is detached before being added to
                        // the container.
                        UIUtils.removeFromParent(adView)
                        adLayout!!.removeAllViews()
                        adLayout.addView(adView)
                    }
                    // Picking a dislike reason hides the container and removes the row, like the
                    // error path, but does not clear the views inside it.
                    holder.feedAd!!.setDislikeCallback(ZbjContainer.getInstance().topActivity, object : TTAdDislike.DislikeInteractionCallback {
                        override fun onSelected(index: Int, value: String, enforce: Boolean) {
                            ZbjLog.d("Find-banner", "banner closed")
                            adLayout!!.visibility = View.GONE
                            holder.mListener?.remove(position)
                        }

                        override fun onCancel() {}
                        override fun onShow() {}
                    })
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
            })
            // Rendering starts only after the listener is set, so onRenderSuccess is there to
            // attach the view.
            holder.feedAd!!.render()
        } else {
            val feedAdViewByAd = FeedAdUtils.getFeedAdFromFeedInfo(holder.feedAd, ZbjContainer.getInstance().topActivity, null, object : TTNativeAd.AdInteractionListener {
                override fun onAdShow(ad: TTNativeAd?) {
                    Log.i("Feed-banner", "onAdShow")
                }

                override fun onAdClicked(view: View?, ad: TTNativeAd?) {
                    Log.i("Feed-banner", "onAdClicked")
                }

                override fun onAdCreativeClick(view: View?, ad: TTNativeAd?) {
                    Log.i("Feed-banner", "onAdCreativeClick")
                }
            })
            if (feedAdViewByAd != null) {
                // The built view fills the whole container.
                feedAdViewByAd.layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT)
                UIUtils.removeFromParent(feedAdViewByAd)
                adLayout!!.removeAllViews()
                adLayout.addView(feedAdViewByAd)
            }
        }
    }

}
