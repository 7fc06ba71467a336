/*
 * Loads one draw-feed ad for a given ad slot id and puts its view into a caller-supplied
 * container. inflateAdView posts the work to the UI thread, and doInflateTask builds a one-ad
 * request and handles the load result. On error the container is cleared and hidden; on success
 * only the first ad is used and stored in feedAd, which each load overwrites. Template (express)
 * ads are added to the container only after rendering succeeds, and a dislike callback then
 * empties it. Self-rendered ads are built into a view by FeedAdUtils and added right away.
 */
package com.alvatia.utils

import android.util.Log
import android.view.View
import android.view.ViewGroup
import com.bytedance.sdk.djx.utils.UIUtil
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTDrawFeedAd
import com.bytedance.sdk.openadsdk.TTNativeAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.platform.container.ZbjContainer
import com.alvatia.af.BaseApplication
import com.alvatia.config.ClickElement
import com.alvatia.log.ZbjLog

object CsjAdFeedUtil {
    private const val TAG = "CsjAdFeedUtil"
    /**
     * The ad of the latest load. The render and dislike callbacks use the ad they were set on,
     * not this field.
     */
    var feedAd: TTDrawFeedAd? = null
    /**
     * Defers the whole load to the UI thread so the request and the container changes start there;
     * a null container makes the posted task return without loading anything.
     */
    fun inflateAdView(container: ViewGroup?, adId: String) {
        //在uiThread执行
        CommonThread.runOnUiThread { doInflateTask(container, adId) }
    }

    private fun doInflateTask(container: ViewGroup?, adId: String?) {
        // No request is made without a container, because every result path writes into it.
        if (container == null) return
        // Requests exactly one ad with the image width set to the screen width and height 0, and
        // sets a mediation extra flag for load error detail.
        val slot =
            AdSlot.Builder().setCodeId(adId).setAdCount(1)
                .setMediationAdSlot(
                    MediationAdSlot.Builder().setExtraObject(
                        "show_adn_load_error_detail", true
                    ).build()
                )
                .setImageAcceptedSize(UIUtil.getScreenWidth(BaseApplication.getInstance()), 0).build()
        //头条信息流
        val ttan = TTAdSdk.getAdManager().createAdNative(BaseApplication.getInstance())
        ttan!!.loadDrawFeedAd(slot, object : TTAdNative.DrawFeedAdListener {
            override fun onError(code: Int, message: String) {
                ZbjLog.d("Feed-列表", message)
                // Records the failure in click statistics under "csj-draw-" plus the ad id, for
                // example csj-draw-123 with the SDK message, then clears and hides the container
                // so neither a stale ad nor empty space remains.
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("csj-draw-$adId", message))
                container.removeAllViews()
                container.visibility = View.GONE
            }

            override fun onDrawFeedAdLoad(ads: MutableList<TTDrawFeedAd>?) {
                // A null or empty list only logs, so the container keeps its earlier content and
                // visibility.
                if (ads == null || ads.isEmpty()) {
                    ZbjLog.d("Feed-列表", "on FeedAdLoaded: ad is null!")
                    return
                }
                // Only the first ad is taken, which matches the ad count of 1 set on the slot.
                feedAd = ads[0]
                feedAd!!.let { addView ->
                    if (addView.mediationManager.isExpress) {
                        //代码位配置的模板渲染广告
                        addView.setExpressRenderListener(object : MediationExpressRenderListener {
                            // The view argument is not used; the ad's own adView is attached
                            // instead, first detached from any earlier parent, since a view can
                            // have only one parent.
                            override fun onRenderSuccess(view: View?, width: Float, height: Float, isExpress: Boolean) {
                                Log.i("Feed-banner", "onRenderSuccess:$width,$height")
                                addView.let {
                                    //获取feed模板广告view添加到布局中
                                    val expressAdView = it.adView
                                    if (expressAdView != null) {
                                        UIUtils.removeFromParent(expressAdView)
                                        container.removeAllViews()
                                        container.addView(expressAdView)
                                    }
                                }
                                // The dislike callback is registered only after a successful
                                // render and is bound to the current top activity; picking a
                                // reason empties the container but leaves it visible.
                                addView.setDislikeCallback(ZbjContainer.getInstance().topActivity, object : TTAdDislike.DislikeInteractionCallback {
                                    override fun onSelected(position: Int, value: String, enforce: Boolean) {
                                        ZbjLog.d("Find-banner", "banner closed")
                                        container.removeAllViews()
                                    }

                                    override fun onCancel() {
                                    }

                                    override fun onShow() {
                                    }
                                })
                            }

                            // A render failure only logs, so whatever the container showed before
                            // stays in place.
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
                        // Rendering starts only after the listener is set, so the success callback
                        // can attach the view.
                        addView.render()
                    } else {
                        //代码位配置的自渲染广告
                        val adView: View? = FeedAdUtils.getFeedAdFromFeedInfo(feedAd, BaseApplication.weakTopActivity.get(), null,
                            object : TTNativeAd.AdInteractionListener {
                                override fun onAdClicked(view: View?, ad: TTNativeAd?) {
                                    Log.i("Feed-banner", "onAdClicked")
                                }

                                override fun onAdCreativeClick(view: View?, ad: TTNativeAd?) {
                                    Log.i("Feed-banner", "onAdCreativeClick")
                                }

                                override fun onAdShow(ad: TTNativeAd?) {
                                    Log.i("Feed-banner", "onAdShow")
                                }
                            })
                        //将自渲染广告view返回添加到布局中
                        if (adView != null) {
                            // The self-rendered view is sized to fill the container in both
                            // dimensions, then detached from any old parent before the container
                            // is cleared and the view added.
                            adView!!.layoutParams = ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT
                            )
                            UIUtils.removeFromParent(adView)
                            container.removeAllViews()
                            container.addView(adView)
                        }
                    }
                }
            }
        })
    }
}
