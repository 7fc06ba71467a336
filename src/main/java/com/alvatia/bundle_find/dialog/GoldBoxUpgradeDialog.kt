/*
 * Shows a gold box reward dialog where the user either claims the base gold directly or watches a
 * rewarded video for a multiplied amount. setContent fills the texts and wires both buttons to
 * getGold. getGold first posts a ready request whose response supplies recordId. A direct claim
 * then calls successGold from that response, while the video path loads and shows a rewarded ad
 * and calls successGold with the larger amount only on close, and only if the ad was clicked and
 * the reward arrived. successGold posts a signed callback request and, on success, dismisses the
 * dialog and reports the paid count to listener.
 */
package com.alvatia.bundle_find.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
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
import com.telnoren.lite.databinding.DialogGoldboxUpgradeBinding
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.statistics.click.ZbjClickElement
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.statistics.click.ZbjClickPage
import com.telnoren.toolkit.ZbjJSONHelper
import com.telnoren.toolkit.ZbjStringUtils
import com.telnoren.toolkit.ZbjToast
import com.alvatia.af.BaseApplication
import com.alvatia.adv.CsjAdverUtils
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

class GoldBoxUpgradeDialog(context: Context) : Dialog(context, R.style.dialog) {
    // Inflates the binding reflectively and makes its root the dialog's content view
    private val binding: DialogGoldboxUpgradeBinding by lazy {
        val inflated = DialogGoldboxUpgradeBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as DialogGoldboxUpgradeBinding
        // Runs the first time binding is read, which is in initView after init's own
        // setContentView, so this root replaces the layout set there.
        setContentView(inflated.root)
        inflated
    }

    /**
     * Receives the paid gold count after the callback request succeeds; nothing is called on
     * failure.
     */
    var listener: OnFinishListener? = null
    /**
     * Set from the ready response and sent by successGold. If a video closes before that response
     * arrives, this is still null and the failure toast is shown instead of a claim.
     */
    var recordId: String? = null
    /**
     * Both flags are reset before each ad load, and onAdClose claims the multiplied gold only when
     * both are true.
     */
    var isRewardClick = false
    var isRewardArrived = false
    /**
     * Multiplied reward computed in setContent and paid only on the video path.
     */
    var newGold = 0
    private fun initView() {

        // Besides a successful claim, this is the only way to close the dialog, because init makes
        // it non-cancelable.
        binding.ivClose.setOnClickListener {
            cancel()
        }
        setWidth()
    }

    init {
        setCancelable(false)
        setContentView(R.layout.dialog_goldbox_upgrade)
        initView()
    }

    fun setContent(pageUrl: String, data: GoldBoxResponse.GoldBox) {

        // Truncates toward zero: a base of 33 with a raise of 1.5 gives 49.5, which is shown and
        // paid as 49. A missing stage makes the base 0, so newGold is 0.
        newGold =
            ((data.stage?.originalRewardValue ?: 0) * ZbjStringUtils.parseDouble(data.stage?.rewardRaise)).toInt()

        binding.mTvTitle.text = "恭喜您获得${data.stage?.originalRewardValue}金币"

        binding.mTvContentl.text = data.stage?.originalRewardValue.toString()

        binding.mTvContentr.text = newGold.toString()

        binding.mOk.text = "观看视频，可得${newGold}金币"

        // Underlined through HTML so the direct-claim text reads like a link.
        binding.mlq.text = Html.fromHtml("<u>直接领取${data.stage?.originalRewardValue}金币</u>")

        // false starts the video path for newGold, and true claims the base amount directly.
        binding.mOk.setOnClickListener {
            getGold(pageUrl, data, false)
        }
        binding.mlq.setOnClickListener {
            getGold(pageUrl, data, true)

        }
    }

    fun getGold(pageUrl: String, data: GoldBoxResponse.GoldBox, lq: Boolean) {
        // Returns early on taps that FastClickUtil flags as too quick.
        if (FastClickUtil.isFastClick()) return
        // Falls back to an empty id when the config lacks one. The same value feeds the ad slot,
        // the click log and the error reports.
        val adID = data.incentiveSceneConfig?.watchAdRewardAdUnit?.androidAdId ?: ""

        val request = RewardReadyRequest()
        request.source = 6
        // Only the video path sends the ad unit id, so a direct claim leaves codeId unset.
        if (!lq) {
            request.codeId = adID
        }

        // Carries the page URL and the stage fields as a JSON string.
        request.params = ZbjJSONHelper.objToJson(GoldBoxCallBack().also {
            it.pageUrl = pageUrl
            it.rewardRaise = data.stage?.rewardRaise
            it.rewardRiseType = data.stage?.rewardRiseType
            it.stage = data.stage?.stage
            it.originalRewardValue = data.stage?.originalRewardValue
        })
        // Cleared before the request so an id from an earlier attempt is never paired with this
        // one.
        recordId = null
        // Asynchronous: the ad load below starts before this response arrives, so recordId may
        // still be null while the ad plays.
        Tina.build().call(request)
            .callBack(object : TinaSingleCallBack<RewardReadyResponse?> {
                override fun onSuccess(t: RewardReadyResponse?) {
                    recordId = t?.data?.recordId
                    // A direct claim pays out only after the ready request succeeds. On failure
                    // a toast is shown and no gold is requested.
                    if (lq) successGold(null, null, data.stage?.originalRewardValue.toString())
                }

                override fun onFail(tinaException: TinaException?) {
                    ZbjToast.show(context, "获取金币失败，请重试")
                }
            })
            .request()

        // A direct claim stops here. Its payout happens in onSuccess above.
        if (lq) return
        isRewardClick = false
        isRewardArrived = false
        val slot = AdSlot.Builder()
            .setCodeId(adID)
            .setMediationAdSlot(
                MediationAdSlot.Builder()
                    .setExtraObject("show_adn_load_error_detail", true)
                    .build()
            )
            .setOrientation(TTAdConstant.VERTICAL).build()

        TTAdSdk.getAdManager()
            .createAdNative(context)
            .loadRewardVideoAd(slot, object : TTAdNative.RewardVideoAdListener {
                override fun onRewardVideoAdLoad(ad: TTRewardVideoAd?) {
                    // A null ad shows nothing and gives no toast.
                    if (ad != null) {
                        ad.setRewardAdInteractionListener(object : TTRewardVideoAd.RewardAdInteractionListener {

                            // Prompts the user to tap the ad, because onAdClose pays only after a
                            // click.
                            override fun onAdShow() {
                                ZbjLog.d(CsjAdverUtils.TAG, "onRewardVideoAdLoad: onAdShow")
                                ZbjToast.show(context, "点击广告可获得奖励")
                            }

                            override fun onAdVideoBarClick() {
                                ZbjLog.d(CsjAdverUtils.TAG, "onRewardVideoAdLoad: onAdVideoBarClick")
                                // Read by onAdClose and also logged as a click event.
                                isRewardClick = true
                                //全局点击
                                ZbjClickManager.getInstance().insertNotificationLog(
                                    ZbjClickPage("CSJRrewardAd", adID, null, null),
                                    ZbjClickElement("clickedAd", null)
                                )
                            }

                            override fun onAdClose() {
                                // There are three outcomes. Clicked with a valid reward pays
                                // newGold. Not clicked repeats the tap prompt. Clicked without a
                                // valid reward does nothing.
                                if (isRewardClick && isRewardArrived) {
                                    // The slot id that the mediation layer reports for the shown
                                    // ad is sent with the claim.
                                    val ecpm = (ad.mediationManager as MediationBaseManager).showEcpm
                                    // recordId is null here when the ready request failed or has
                                    // not returned yet.
                                    if (recordId == null) ZbjToast.show(context, "获取金币失败，请重试")
                                    else successGold(adID, ecpm.slotId, newGold.toString())
                                } else if (!isRewardClick) ZbjToast.show(context, "点击广告可获得奖励")
                            }

                            override fun onVideoError() {
                                ZbjClickManager.getInstance().insertNormalLog(
                                    ClickElement("csj-reward-$adID", "视频加载失败")
                                )

                                // Reports the failure as a caught exception, tagged with the ad id
                                // and the current user id.
                                CrashReport.postCatchedException(ZBJException("激励视频失败（${adID},onVideoError）:${UserCache.getInstance().userId}"))
                                ZbjToast.show(context, "视频加载失败，请返回重试")
                            }

                            override fun onRewardArrived(isRewardValid: Boolean, rewardType: Int, extraInfo: Bundle) {
                                ZbjLog.d(CsjAdverUtils.TAG, "onRewardVideoAdLoad: onRewardArrived-$isRewardValid")
                                // An invalid reward is reported with the error code and message
                                // read from extras.
                                if (!isRewardValid) {
                                    CrashReport.postCatchedException(
                                        ZBJException(
                                            "激励视频失败（${adID},${extraInfo.getInt(
                                                "reward_extra_key_error_code"
                                            )},${extraInfo.getString(
                                                "reward_extra_key_error_msg"
                                            )}）:${UserCache.getInstance().userId}"
                                        )
                                    )
                                }

                                // Overwritten on each call, so the last report decides what
                                // happens on close.
                                isRewardArrived = isRewardValid
                            }

                            override fun onSkippedVideo() {
                            }

                            override fun onVideoComplete() {}

                            override fun onRewardVerify(
                                rewardVerify: Boolean,
                                rewardAmount: Int,
                                rewardName: String,
                                errorCode: Int,
                                errorMsg: String
                            ) {
                            }
                        })
                        // Shown on the container's top activity, not on this dialog's context.
                        ad.showRewardVideoAd(ZbjContainer.getInstance().topActivity)
                    }
                }

                // Load failure: shows the SDK message and reports the error, and the ready request
                // already sent is left as it is.
                override fun onError(code: Int, message: String?) {
                    ZbjToast.show(context, "视频加载失败，请返回重试[$message]")
                    CrashReport.postCatchedException(
                        ZBJException("激励视频失败（${adID},$code,$message）:${UserCache.getInstance().userId}")
                    )
                    ZbjToast.show(context, "激励视频失败,请联系官方客服")
                }

                override fun onRewardVideoCached() {
                }

                override fun onRewardVideoCached(p0: TTRewardVideoAd?) {
                }

            })
    }

    /**
     * count is not sent to the server and goes only to the listener. Direct claims pass null adId
     * and slotId, so codeId and slotId in the signed map become the string "null" through Kotlin's
     * nullable toString.
     */
    fun successGold(adId: String?, slotId: String?, count: String) {
        val request = RewardCallBackRequest()
        request.recordId = recordId
        request.slotId = slotId
        request.codeId = adId
        val params: MutableMap<String, Any> = HashMap()
        params["userId"] = UserCache.getInstance().userId
        params["recordId"] = request.recordId.toString()
        params["codeId"] = request.codeId.toString()
        params["slotId"] = slotId.toString()
        // Converted to seconds by dividing by 1000.
        params["timestamp"] = Config.getCurrentTime() / 1000
        // The signature is computed over these five entries.
        request.signature = CryptoDigestUtil.encrypt(params)

        Tina.build().call(request)
            .callBack(object : TinaSingleCallBack<ZbjTinaBaseResponse?> {
                override fun onSuccess(t: ZbjTinaBaseResponse?) {
                    // dismiss runs before onFinish, so the listener sees the dialog already
                    // closed.
                    dismiss()
                    listener?.onFinish(count)
                }

                override fun onFail(tinaException: TinaException?) {
                    // The dialog stays open on failure, so either button can be tapped again.
                    ZbjToast.show(context, "获取金币失败，请重试")

                }
            }).request()
    }

    /**
     * Implemented by the caller to receive the paid amount as a string.
     */
    interface OnFinishListener {
        fun onFinish(count: String)
    }

    fun setWidth() { //获取屏幕宽度
        // Sets the root's width to BaseApplication.WIDTH, and the transparent background removes
        // the default dialog frame behind the layout.
        binding.mllRoot.layoutParams.width = BaseApplication.WIDTH
        window!!.setBackgroundDrawableResource(android.R.color.transparent)
    }
}
