/*
 * Shows a gold-box reward dialog that pays out only after the user watches a rewarded video ad and
 * clicks it. setContent fills the reward amount and wires the confirm button to getGold. getGold
 * asks the server for a record id and loads the ad at the same time, without waiting for either to
 * finish. The ad's close callback reads three shared fields: the click flag, the reward flag and
 * recordId. When all three allow it, successGold sends a signed claim, dismisses the dialog and
 * passes the amount to the OnFinishListener.
 */
package com.alvatia.bundle_find.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import com.aliyun.svideo.base.utils.FastClickUtil
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager
import com.tencent.bugly.crashreport.CrashReport
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.lite.R
import com.telnoren.lite.databinding.DialogGoldboxVideoBinding
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.statistics.click.ZbjClickElement
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.statistics.click.ZbjClickPage
import com.telnoren.toolkit.ZbjJSONHelper
import com.telnoren.toolkit.ZbjToast
import com.alvatia.adv.CsjAdverUtils
import com.alvatia.af.BaseApplication
import com.alvatia.bundle_find.model.GoldBoxCallBack
import com.alvatia.bundle_find.model.GoldBoxResponse
import com.alvatia.bundle_find.model.RewardCallBackRequest
import com.alvatia.bundle_find.model.RewardReadyRequest
import com.alvatia.bundle_find.model.RewardReadyResponse
import com.alvatia.config.ClickElement
import com.alvatia.config.Config
import com.alvatia.log.ZbjLog
import com.alvatia.utils.CryptoDigestUtil
import com.alvatia.utils.ZBJException
import java.util.HashMap

/**
 * The dialog cannot be cancelled by the back key or outside touch; it closes through ivClose or
 * after a successful claim.
 */
class GoldBoxVideoDialog(context: Context) : Dialog(context, R.style.dialog) {


    /**
     * Filled asynchronously by the ready response. Each getGold clears it, and the close handler
     * refuses to claim while it is still null.
     */
    var recordId: String? = null//记录唯一id调用金币发送接口使用
    var listener: OnFinishListener? = null

    /**
     * Overwritten by every onRewardArrived call, so the last validity flag reported wins.
     */
    var isRewardArrived: Boolean = false //是否得到完整奖励
    /**
     * Only onAdVideoBarClick sets this to true; getGold resets it for each attempt.
     */
    var isRewardClick: Boolean = false //是否已点击广告

    /**
     * The first access inflates the layout and makes its root the content view, so every view
     * reached through binding belongs to this inflated tree.
     */
    private val binding: DialogGoldboxVideoBinding by lazy {
        DialogGoldboxVideoBinding.inflate(layoutInflater).apply {
            setContentView(this.root)
        }
    }


    init {
        setCancelable(false)
        setContentView(R.layout.dialog_goldbox_video)
        // initView is the first code to touch binding, so inflation happens here, right after the
        // layout-resource setContentView above.
        initView()

    }

    private fun initView() {
        binding.ivClose.setOnClickListener { cancel() }
        setWidth()
    }

    fun setContent(pageUrl: String, data: GoldBoxResponse.GoldBox) {
        // Kotlin's nullable toString gives the text "null" when stage or the value is missing.
        binding.mTvContent.text = data.stage?.originalRewardValue.toString()
        binding.mOk.setOnClickListener {
            getGold(pageUrl, data)

        }
    }

    fun getGold(pageUrl: String, data: GoldBoxResponse.GoldBox) {
        // A quick repeat tap returns here, before any request or ad load starts.
        if (FastClickUtil.isFastClick())
            return
        // The flags are reset so a previous ad's click or reward cannot count toward this attempt.
        isRewardClick = false
        isRewardArrived = false
        recordId = null

        val incentiveSceneConfig = data.incentiveSceneConfig
        // This falls back to an empty id when the config is missing. The same id goes to the ready
        // request, the ad slot and all error reports.
        val adId = incentiveSceneConfig?.watchAdRewardAdUnit?.androidAdId ?: ""
        // The request is fired and not awaited, and the ad load below starts right away. If the ad
        // closes before this response arrives, recordId is still null.
        Tina.build().call(RewardReadyRequest().apply {
            source = 6
            codeId = adId
            val callBack = GoldBoxCallBack()
            callBack.pageUrl = pageUrl
            val stage = data.stage
            callBack.rewardRaise = stage?.rewardRaise
            callBack.rewardRiseType = stage?.rewardRiseType
            callBack.stage = stage?.stage
            callBack.originalRewardValue = stage?.originalRewardValue
            // Only the stage fields and the page URL are sent, serialized as JSON inside params.
            params = ZbjJSONHelper.objToJson(callBack)
        })
            .callBack(object : TinaSingleCallBack<RewardReadyResponse> {
                override fun onSuccess(t: RewardReadyResponse?) {
                    recordId = t?.data?.recordId
                }

                // On failure recordId stays null, so a later close shows the retry toast instead
                // of claiming.
                override fun onFail(e: TinaException) {
                }
            })
            .request();
        val adSlot = AdSlot.Builder()
            .setCodeId(adId)
            // 竖屏
            .setOrientation(TTAdConstant.VERTICAL)
            .setMediationAdSlot(
                MediationAdSlot.Builder()
                    .setExtraObject(
                        "show_adn_load_error_detail",
                        true
                    )
                    .build()
            )
            .build()
        // The dialog context is captured once so every callback below uses it for toasts.
        val context = this.context
        TTAdSdk.getAdManager().createAdNative(context)
            .loadRewardVideoAd(adSlot, object : TTAdNative.RewardVideoAdListener {
                // The user sees two toasts, and a crash report records the ad id, SDK code,
                // message and user id.
                override fun onError(code: Int, message: String?) {
                    ZbjToast.show(context, "视频加载失败，请返回重试[$message]")
                    CrashReport.postCatchedException(ZBJException("激励视频失败（$adId,$code,$message）:${UserCache.getInstance().userId}"))
                    ZbjToast.show(context, "激励视频失败,请联系官方客服")


                }

                override fun onRewardVideoCached() {

                }

                override fun onRewardVideoCached(ad: TTRewardVideoAd?) {
                }

                override fun onRewardVideoAdLoad(ad: TTRewardVideoAd?) {

                    // A null ad is ignored silently and nothing is shown.
                    if (ad != null) {
                        ad.setRewardAdInteractionListener(object :
                            TTRewardVideoAd.RewardAdInteractionListener {

                            override fun onAdClose() {
                                // There are three outcomes: clicked and rewarded leads to a claim;
                                // not clicked leads to a hint toast; clicked but not rewarded
                                // closes with no message.
                                if (isRewardClick && isRewardArrived) {
                                    //点击了广告并拿到完整奖励
                                    val slotId = (ad.mediationManager as MediationBaseManager).showEcpm.slotId

                                    // If the ready response has not arrived, the user must retry,
                                    // which starts a whole new attempt.
                                    if (recordId == null) ZbjToast.show(context, "获取金币失败，请重试")
                                    else successGold(adId, slotId, data?.stage?.originalRewardValue.toString())
                                    return
                                }
                                if (!isRewardClick) {
                                    //进入广告页后没点击广告
                                    ZbjToast.show(context, "点击广告可获得奖励")
                                }
                            }

                            override fun onAdShow() {
                                ZbjLog.d(CsjAdverUtils.TAG, "onRewardVideoAdLoad: onAdShow")
                                // The same click hint is shown when playback starts and again on
                                // close if there was no click.
                                ZbjToast.show(context, "点击广告可获得奖励")

                            }

                            override fun onVideoComplete() {
                            }

                            override fun onRewardVerify(
                                rewardVerify: Boolean,
                                rewardAmount: Int,
                                rewardName: String,
                                errorCode: Int,
                                errorMsg: String
                            ) {
                            }

                            override fun onSkippedVideo() {
                                isRewardArrived

                            }

                            // A normal click log, a crash report and a toast are recorded, but the
                            // flags are not changed.
                            override fun onVideoError() {
                                ZbjClickManager.getInstance().insertNormalLog(
                                    ClickElement(
                                        "csj-reward-$adId",
                                        "视频加载失败"
                                    )
                                )
                                CrashReport.postCatchedException(ZBJException("激励视频失败（$adId,onVideoError）:${UserCache.getInstance().userId}"))
                                ZbjToast.show(context, "视频加载失败，请返回重试")
                            }

                            override fun onRewardArrived(
                                isRewardValid: Boolean,
                                rewardType: Int,
                                extraInfo: Bundle
                            ) {
                                ZbjLog.d(
                                    CsjAdverUtils.TAG, "onRewardVideoAdLoad: onRewardArrived-" +
                                            isRewardValid
                                )
                                // For an invalid reward, the SDK's error code and message from
                                // extraInfo are reported with the ad id and user id.
                                if (!isRewardValid) {
                                    CrashReport.postCatchedException(ZBJException("激励视频失败（" + adId + "," + extraInfo.getInt(
                                        "reward_extra_key_error_code"
                                    ) + "," + extraInfo.getString(
                                        "reward_extra_key_error_msg"
                                    ) + "）:${UserCache.getInstance().userId}"))
                                }
                                isRewardArrived = isRewardValid
                            }

                            override fun onAdVideoBarClick() {
                                ZbjLog.d(CsjAdverUtils.TAG, "onRewardVideoAdLoad: onAdVideoBarClick")
                                // This is the only place that marks the click; a notification log
                                // records the ad id under the reward-ad page.
                                isRewardClick = true
                                ZbjClickManager.getInstance().insertNotificationLog(
                                    ZbjClickPage("CSJRrewardAd", adId, null, null),
                                    ZbjClickElement("clickedAd", null)
                                )

                            }

                        })
                        // The ad is shown on the container's top activity, not on the dialog's own
                        // context.
                        ad.showRewardVideoAd(ZbjContainer.getInstance().topActivity)
                    }
                }

            })
    }

    fun successGold(adId: String, slotId: String?, count: String) {
        // This is called only from onAdClose after the recordId null check. Its result decides
        // whether the dialog closes.
        Tina.build()
            .call(RewardCallBackRequest().apply {
                recordId = this@GoldBoxVideoDialog.recordId
                this.slotId = slotId
                this.codeId = adId
                // The signature covers userId, recordId, codeId, slotId and the timestamp. Each id
                // is turned into a string first, so a null slotId is signed as "null".
                val params: MutableMap<String, Any> = HashMap()
                val userId = UserCache.getInstance().userId
                params["userId"] = userId
                params["recordId"] = recordId.toString()
                params["codeId"] = codeId.toString()
                params["slotId"] = slotId.toString()
                // The timestamp is the current time divided by 1000, computed when the request is
                // built.
                params["timestamp"] = Config.getCurrentTime() / 1000

                this.signature = CryptoDigestUtil.encrypt(params)

            }).callBack(object : TinaSingleCallBack<ZbjTinaBaseResponse?> {
                // On failure the dialog stays open, so the user can tap confirm again and start a
                // new ad attempt.
                override fun onFail(p0: TinaException) {
                    ZbjToast.show(context, "获取金币失败，请重试")
                }

                override fun onSuccess(p0: ZbjTinaBaseResponse?) {
                    // The dialog is dismissed before the listener runs; count is the same string
                    // shown in mTvContent, for example "null" when there is no stage.
                    dismiss()
                    listener?.onFinish(count)
                }
            }).request()
    }


    /**
     * The root width is set to the app-wide width, and the window background is made transparent
     * so only the layout's own background shows.
     */
    fun setWidth() {
        binding.mllRoot.layoutParams.width = BaseApplication.WIDTH
        window!!.setBackgroundDrawableResource(android.R.color.transparent)
    }

    /**
     * The listener is called once per successful claim, with the reward amount as text.
     */
    interface OnFinishListener {
        fun onFinish(count: String)
    }

}
