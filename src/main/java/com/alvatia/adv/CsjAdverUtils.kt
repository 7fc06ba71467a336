/*
 * Loads a rewarded video ad through the ad SDK for a code ID, shows it on the given activity, and
 * reports the outcome to the caller's unlock callback; a third entry point shows a full-screen
 * video and only logs what happens. Each rewarded path first fires a ready request that is not
 * awaited, and only for a logged-in user; its recordId is stored in the companion. It then builds
 * a vertical AdSlot and shows the ad from the load callback. Once the reward is settled, on
 * arrival in the drama path and on close in the other, a signed callback request carrying codeId,
 * slotId and recordId goes to the server before the caller is answered. isRewardArrived,
 * isRewardClick and recordId live in the companion and are shared by every call; each rewarded
 * method resets them at its start.
 */
package com.alvatia.adv

import android.app.Activity
import android.os.Bundle

import com.bytedance.sdk.djx.DJXRewardAdResult
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaUnlockListener
import com.bytedance.sdk.nov.api.NovRewardAdResult
import com.bytedance.sdk.nov.api.iface.INovUnlockListener
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.tencent.bugly.crashreport.CrashReport
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.statistics.click.ZbjClickElement
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.statistics.click.ZbjClickPage
import com.telnoren.toolkit.ZbjToast
import com.alvatia.bundle_find.RewardDialogActivity
import com.alvatia.bundle_find.model.RewardCallBackRequest
import com.alvatia.bundle_find.model.RewardReadyRequest
import com.alvatia.bundle_find.model.RewardReadyResponse
import com.alvatia.config.ClickElement
import com.alvatia.config.Config
import com.alvatia.log.ZbjLog
import com.alvatia.utils.CryptoDigestUtil
import com.alvatia.utils.ZBJException

/**
 * Holds no instance state; every entry point sits in the companion and is called as
 * CsjAdverUtils.showX(...).
 */
class CsjAdverUtils {

    companion object {
        /**
         * Log tag used by every ZbjLog call in this class.
         */
        val TAG = "CsjAdverUtils"

        /**
         * Set from the SDK's reward verdict in onRewardArrived and read by the skip and close
         * handlers to decide whether a false result must still be sent; reset to false at the
         * start of each rewarded show.
         */
        var isRewardArrived = false
        /**
         * Read only by showRewardVideoAd. It is true once the ad bar is clicked or when
         * noNeedClicked is 1, and a reward counts only if it is true together with
         * isRewardArrived.
         */
        var isRewardClick = false
        /**
         * Written by the ready request's success callback and copied into the reward callback
         * request. It stays null if the user is logged out, the request fails, or the request has
         * not returned by the time the reward is reported.
         */
        var recordId: String? = null

        /**
         * Drama-unlock variant. The callback hears onShow when the ad appears and onError if
         * loading fails. It gets onRewardVerify as soon as the SDK reports the reward, with no
         * click required and without waiting for close. pn is sent as the ready request's params,
         * and source is fixed at 0.
         */
        fun showDramaRewardVideoAd(act: Activity, pn: String?,
                                   adID: String,
                                   callback: IDJXDramaUnlockListener.CustomAdCallback?) {
            // Clears the previous ad's flag and recordId so they are not reused in this ad's
            // callback request.
            isRewardArrived = false
            recordId = null
            //准备动作
            if (UserCache.getInstance().user != null) {
                // Not awaited: the ad load below starts at once, and a failed request is ignored,
                // which leaves recordId null.
                Tina.build()
                    .call(RewardReadyRequest().apply { codeId = adID; source = 0; this.params = pn })
                    .callBack(object : TinaSingleCallBack<RewardReadyResponse> {
                        override fun onSuccess(response: RewardReadyResponse?) {
                            recordId = response?.data?.recordId
                        }

                        override fun onFail(exception: TinaException) {
                        }
                    }).request()
            }

            // Vertical slot for the given code ID, with the mediation extra passed through as
            // named.
            val adSlot = AdSlot.Builder()
                .setCodeId(adID)
                .setOrientation(TTAdConstant.VERTICAL)
                .setMediationAdSlot(
                    MediationAdSlot.Builder()
                        .setExtraObject("show_adn_load_error_detail", true)
                        .build()
                )
                .build()
            // The ad native is created for act, and the loaded ad is shown on the same act from
            // inside the load callback.
            TTAdSdk.getAdManager().createAdNative(act)
                .loadRewardVideoAd(adSlot, object : TTAdNative.RewardVideoAdListener {
                    // Load failure toasts the SDK message and reports the code ID, error code and
                    // user id to the crash reporter. The caller's onError then ends the attempt,
                    // and onRewardVerify is not called on this path.
                    override fun onError(code: Int, message: String?) {
                        ZbjToast.show(act, "视频加载失败，请返回重试[$message]")
                        CrashReport.postCatchedException(ZBJException("激励视频失败（${adID},${code},${message}）:${UserCache.getInstance().userId}"))
                        callback?.onError()
                    }

                    override fun onRewardVideoCached() {

                    }

                    override fun onRewardVideoCached(ad: TTRewardVideoAd?) {

                    }

                    // A null ad is ignored, so the caller then gets neither onShow nor any result.
                    override fun onRewardVideoAdLoad(ad: TTRewardVideoAd?) {
                        ad?.let {
                            it.setRewardAdInteractionListener(object : TTRewardVideoAd.RewardAdInteractionListener {
                                override fun onAdShow() {
                                    ZbjLog.d(TAG, "onRewardVideoAdLoad: onAdShow")
                                    callback?.onShow("")
                                }

                                override fun onAdVideoBarClick() {

                                }

                                override fun onAdClose() {

                                }

                                override fun onVideoComplete() {

                                }

                                // Playback error logs, toasts and reports false at once, and no
                                // server request is made.
                                override fun onVideoError() {
                                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("csj-reward-${adID}", "视频加载失败"))
                                    CrashReport.postCatchedException(ZBJException("激励视频失败（${adID},onVideoError）:${UserCache.getInstance().userId}"))
                                    ZbjToast.show(act, "视频加载失败，请返回重试")
                                    callback?.onRewardVerify(DJXRewardAdResult(false))
                                }

                                // An invalid reward is sent to the crash reporter with the error
                                // code and message from extraInfo. The caller is answered from
                                // this handler, not from onAdClose.
                                override fun onRewardArrived(isRewardValid: Boolean, rewardType: Int, extraInfo: Bundle) {
                                    ZbjLog.d(TAG, "onRewardVideoAdLoad: onRewardArrived-$isRewardValid")
                                    if (!isRewardValid) {
                                        CrashReport.postCatchedException(ZBJException("激励视频失败（${adID},${extraInfo.getInt("reward_extra_key_error_code")},${extraInfo.getString(
                                            "reward_extra_key_error_msg")}）:${UserCache.getInstance().userId}"))
                                    }
                                    // Lets a later onSkippedVideo see that a valid reward already
                                    // arrived, so it sends no false result.
                                    isRewardArrived = isRewardValid

                                    // With a logged-in user, the caller waits for the server
                                    // callback. Whether it succeeds or fails, the caller receives
                                    // isRewardValid, so the server answer only decides whether the
                                    // invalid-reward toast appears.
                                    if (UserCache.getInstance().user != null) {
                                        Tina.build()
                                            .call(
                                                RewardCallBackRequest().apply {
                                                    this.codeId = adID
                                                    this.recordId = CsjAdverUtils.recordId
                                                    // `it` is the loaded ad from the outer let, not the
                                                    // request. slotId is set only when the ad has a
                                                    // mediation manager; otherwise it keeps the
                                                    // request's default.
                                                    it.mediationManager?.let { manager ->
                                                        this.slotId = manager.showEcpm.slotId
                                                    }
                                                    // 加密验证
                                                    val map = HashMap<String, Any>()
                                                    // Every value except userId and timestamp goes
                                                    // through a string template, so a null slotId or
                                                    // recordId enters the map as the text "null". The
                                                    // map is passed to CryptoDigestUtil.encrypt, and its
                                                    // result becomes the request's signature.
                                                    map.put("userId", UserCache.getInstance().userId)
                                                    map.put("codeId", "${codeId}")
                                                    map.put("slotId", "${slotId}")
                                                    map.put("recordId", "${CsjAdverUtils.recordId}")
                                                    // Long division truncates, so a time value of
                                                    // 1234567 is sent as 1234.
                                                    map.put("timestamp", Config.getCurrentTime() / 1000)
                                                    signature = CryptoDigestUtil.encrypt(map)
                                                })
                                            .callBack(object : TinaSingleCallBack<ZbjTinaBaseResponse?> {
                                                // The toast shows the SDK's error code and message
                                                // only for an invalid reward; the caller then
                                                // receives the SDK's own verdict.
                                                override fun onSuccess(response: ZbjTinaBaseResponse?) {
                                                    if (!isRewardValid) {
                                                        ZbjToast.show(act,"激励视频失败（${extraInfo.getInt("reward_extra_key_error_code")}-${extraInfo.getString("reward_extra_key_error_msg")}）")
                                                    }
                                                    callback?.onRewardVerify(DJXRewardAdResult(isRewardValid)) //接口发放奖励
                                                }

                                                override fun onFail(exception: TinaException) {
                                                    callback?.onRewardVerify(DJXRewardAdResult(isRewardValid)) //接口发放奖励
                                                }
                                            }).request()
                                    } else {
                                        // Logged-out user: no server call is made, and the SDK
                                        // verdict goes straight to the caller.
                                        callback?.onRewardVerify(DJXRewardAdResult(isRewardValid)) //接口发放奖励
                                    }
                                }

                                // A skip before a valid reward reports false. After a valid reward
                                // it sends nothing, because onRewardArrived has already answered.
                                override fun onSkippedVideo() {
                                    if (!isRewardArrived) {
                                        callback?.onRewardVerify(DJXRewardAdResult(false)) //跳过接口不发放奖励
                                    }
                                }

                                override fun onRewardVerify(rewardVerify: Boolean, rewardAmount: Int, rewardName: String, errorCode: Int, errorMsg: String) {

                                }

                            })
                            it.showRewardVideoAd(act)
                        }
                    }
                })
        }

        /**
         * Variant for the novel unlock flow. A reward counts only if the SDK reported it valid and
         * the ad was clicked, unless noNeedClicked is 1. The decision is made when the ad closes.
         * source and params go into the ready request.
         */
        fun showRewardVideoAd(act: Activity, params: String?, source: Int, adID: String, callback: INovUnlockListener.CustomAdCallback?, noNeedClicked: Int = 0, againCallback: INovUnlockListener.CustomAdCallback? = null) {
            isRewardArrived = false
            // A value of 1 marks the click as already done. Any other value, such as 0 or 2,
            // requires onAdVideoBarClick before close, and only 0 also shows the click hint when
            // the ad appears.
            isRewardClick = noNeedClicked == 1
            recordId = null
            //准备动作
            if (UserCache.getInstance().user != null) {
                // Same ready request as the drama path, not awaited, but it carries the caller's
                // source and params.
                Tina.build()
                    .call(RewardReadyRequest().apply { this.codeId = adID; this.source = source; this.params = params })
                    .callBack(object : TinaSingleCallBack<RewardReadyResponse> {
                        override fun onSuccess(response: RewardReadyResponse?) {
                            recordId = response?.data?.recordId
                        }

                        override fun onFail(exception: TinaException) {
                        }
                    }).request()
            }
            val adSlot = AdSlot.Builder()
                .setCodeId(adID)
                .setOrientation(TTAdConstant.VERTICAL)
                .setMediationAdSlot(
                    MediationAdSlot.Builder()
                        .setExtraObject("show_adn_load_error_detail", true)
                        .build()
                )
                .build()
            // The ad native is created for act, and the ad is shown on act once loaded.
            TTAdSdk.getAdManager().createAdNative(act)
                .loadRewardVideoAd(adSlot, object : TTAdNative.RewardVideoAdListener {
                    // Load failure does not notify the caller. It toasts the code ID and message,
                    // reports to the crash reporter, and finishes the RewardDialogActivity if the
                    // container still holds one.
                    override fun onError(code: Int, message: String?) {
                        ZbjToast.show(act, "视频加载失败，请返回重试[广告ID：$adID,原因：$message]")
                        CrashReport.postCatchedException(ZBJException("激励视频失败（${adID},${code},${message}）:${UserCache.getInstance().userId}"))
                        if (ZbjContainer.getInstance().getActivity(RewardDialogActivity::class.simpleName) != null) {
                            ZbjContainer.getInstance()
                                .getActivity(RewardDialogActivity::class.simpleName)
                                .finish()
                        }
                    }

                    override fun onRewardVideoCached() {

                    }

                    override fun onRewardVideoCached(ad: TTRewardVideoAd?) {

                    }

                    // A null ad is ignored, which leaves the caller without a result.
                    override fun onRewardVideoAdLoad(ad: TTRewardVideoAd?) {
                        ad?.let {

                            it.setRewardAdInteractionListener(object : TTRewardVideoAd.RewardAdInteractionListener {
                                // Per-ad flag set when a skip has already sent false, so onAdClose
                                // does not send false a second time for this ad.
                                private var isSkipReported = false

                                override fun onAdShow() {
                                    ZbjLog.d(TAG, "onRewardVideoAdLoad: onAdShow")
                                    // With 0 the user is told that a click is needed; with 1 the
                                    // click is already counted, and other values show nothing.
                                    if (noNeedClicked == 0) {
                                        ZbjToast.show(act, "点击广告可获得奖励")
                                    }
                                    // Logs an initSuccess event on the CSJRrewardAd page keyed by
                                    // the code ID; the click and completion events below use the
                                    // same page.
                                    ZbjClickManager.getInstance().insertNotificationLog(ZbjClickPage("CSJRrewardAd", adID, null, null), ZbjClickElement("initSuccess", null))
                                    callback?.onShow("")
                                }

                                override fun onAdVideoBarClick() {
                                    ZbjLog.d(TAG, "onRewardVideoAdLoad: onAdVideoBarClick")
                                    // Fulfils the click half of the reward condition that
                                    // onAdClose checks.
                                    isRewardClick = true
                                    ZbjClickManager.getInstance().insertNotificationLog(ZbjClickPage("CSJRrewardAd", adID, null, null), ZbjClickElement("clickedAd", null))
                                }

                                override fun onAdClose() {
                                    ZbjLog.d(TAG, "onRewardVideoAdLoad: onAdClose")
                                    // Both flags are required. For example, a valid reward without
                                    // a click (isRewardClick false, isRewardArrived true) falls to
                                    // the else branch and reports false.
                                    if (isRewardClick && isRewardArrived) {
                                        ZbjLog.d(TAG, "onRewardVideoAdLoad: 获得奖励")
                                        // Logged-in user: the caller is answered only after the
                                        // signed callback request returns.
                                        if (UserCache.getInstance().user != null) {
                                            Tina.build()
                                                .call(
                                                    RewardCallBackRequest().apply {
                                                        this.codeId = adID
                                                        this.recordId = CsjAdverUtils.recordId
                                                        // `it` is the loaded ad; slotId is copied only when
                                                        // the ad has a mediation manager.
                                                        it.mediationManager?.let { manager ->
                                                            this.slotId = manager.showEcpm.slotId
                                                        }
                                                        // 加密验证
                                                        val map = HashMap<String, Any>()
                                                        // Same signing as the drama path: templated values
                                                        // turn a null into the text "null", and the
                                                        // encrypted map becomes the signature.
                                                        map.put("userId", UserCache.getInstance().userId)
                                                        map.put("codeId", "${codeId}")
                                                        map.put("slotId", "${slotId}")
                                                        map.put("recordId", "${CsjAdverUtils.recordId}")
                                                        // Long division truncates, so 1234567 becomes 1234.
                                                        map.put("timestamp", Config.getCurrentTime() / 1000)
                                                        signature = CryptoDigestUtil.encrypt(map)
                                                    })
                                                .callBack(object : TinaSingleCallBack<ZbjTinaBaseResponse?> {
                                                    override fun onSuccess(response: ZbjTinaBaseResponse?) {
                                                        // The server accepted the callback, so the reward is
                                                        // reported as earned.
                                                        callback?.onRewardVerify(NovRewardAdResult(true))
                                                    }

                                                    // Toasts the server's message, or a fallback text
                                                    // when it is null. The caller still gets
                                                    // isRewardArrived, which is true in this branch, so
                                                    // the reward is reported whether or not the server
                                                    // call succeeds.
                                                    override fun onFail(exception: TinaException) {
                                                        ZbjToast.show(act, exception.errorMsg ?: "服务器异常")
                                                        if (source == 0) {
                                                            callback?.onRewardVerify(NovRewardAdResult(isRewardArrived))
                                                        } else {
                                                            callback?.onRewardVerify(NovRewardAdResult(isRewardArrived))
                                                        }
                                                    }
                                                }).request()
                                        } else {
                                            // Logged-out user: no server call is made, and
                                            // isRewardArrived, true here, goes straight to the
                                            // caller.
                                            callback?.onRewardVerify(NovRewardAdResult(isRewardArrived))
                                        }
                                    } else {
                                        // The hint shows only when the missing click is why the
                                        // reward was withheld. Either way the caller gets false, once.
                                        if (!isRewardClick) {
                                            ZbjToast.show(act, "点击广告可获得奖励")
                                        }
                                        // Trace: a skip before any reward sets isSkipReported and
                                        // sends false, and the close that follows reaches this
                                        // line and sends nothing more.
                                        if (!isSkipReported) {
                                            callback?.onRewardVerify(NovRewardAdResult(false))
                                        }
                                    }
                                }

                                override fun onVideoComplete() {
                                    ZbjLog.d(TAG, "onRewardVideoAdLoad: onVideoComplete")
                                    ZbjClickManager.getInstance().insertNotificationLog(ZbjClickPage("CSJRrewardAd", adID, null, null), ZbjClickElement("playFinish", null))
                                }

                                // Playback error reports false immediately, without waiting for
                                // close, and makes no server call.
                                override fun onVideoError() {
                                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("csj-reward-${adID}", "视频加载失败"))
                                    ZbjToast.show(act, "视频加载失败，请返回重试")
                                    callback?.onRewardVerify(NovRewardAdResult(false))
                                    CrashReport.postCatchedException(ZBJException("激励视频失败（${adID},onVideoError）:${UserCache.getInstance().userId}"))
                                }

                                // Only records the SDK verdict; the caller is answered in
                                // onAdClose, or in onSkippedVideo when no valid reward has
                                // arrived. extraInfo may be null here, and the logged code and
                                // message then read as null.
                                override fun onRewardArrived(isRewardValid: Boolean, rewardType: Int, extraInfo: Bundle?) {
                                    ZbjLog.d(TAG, "onRewardVideoAdLoad: onRewardArrived===$isRewardValid")
                                    if (!isRewardValid) {
                                        ZbjLog.d(TAG, "发送奖励失败 code：${extraInfo?.getInt("reward_extra_key_error_code")}\n msg：${extraInfo?.getString("reward_extra_key_error_msg")}")
                                        CrashReport.postCatchedException(ZBJException("激励视频失败（${adID},${extraInfo?.getInt("reward_extra_key_error_code")},${
                                            extraInfo?.getString(
                                                "reward_extra_key_error_msg")
                                        }）:${UserCache.getInstance().userId}"))
                                    }
                                    // Writes the shared companion flag, not a field of this
                                    // listener; onSkippedVideo and onAdClose read it.
                                    isRewardArrived = isRewardValid
                                }

                                // A skip before a valid reward reports false at once and marks it
                                // as reported. A skip after a valid reward sends nothing and
                                // leaves the decision to onAdClose.
                                override fun onSkippedVideo() {
                                    if (!isRewardArrived) {
                                        isSkipReported = true
                                        callback?.onRewardVerify(NovRewardAdResult(false)) //跳过接口不发放奖励
                                    }
                                }

                                override fun onRewardVerify(rewardVerify: Boolean, rewardAmount: Int, rewardName: String, errorCode: Int, errorMsg: String) {

                                }

                            })

                            // The interaction listener is attached before showing, so it is
                            // already in place for onAdShow.
                            it.showRewardVideoAd(act)
                        }
                    }
                })
        }

        /**
         * Gives the caller no callback, and every outcome is only logged. The ad is shown from
         * onFullScreenVideoCached(ad), not from the load callback, so nothing is displayed unless
         * the SDK delivers that cached callback.
         */
        fun showFullScreenVideoAd(act: Activity, pn: String?, adID: String) {
            // The mediation slot asks for muted playback, a volume of 0.7 and bid notification,
            // plus the same load error extra as the rewarded slots.
            val adSlot = AdSlot.Builder()
                .setCodeId(adID)
                .setOrientation(TTAdConstant.VERTICAL)
                .setMediationAdSlot(
                    MediationAdSlot.Builder()
                        .setExtraObject("show_adn_load_error_detail", true)
                        .setMuted(true) // 全屏设置去声音
                        .setVolume(0.7f) // 全屏设置音量
                        .setBidNotify(true)
                        .build()
                )
                .build()
            // The ad native is created for act, and the ad is later shown on act.
            TTAdSdk.getAdManager().createAdNative(act)
                .loadFullScreenVideoAd(adSlot, object : TTAdNative.FullScreenVideoAdListener {
                    // Load errors are only logged, and the user sees nothing.
                    override fun onError(code: Int, message: String) {
                        ZbjLog.d(TAG, "InterstitialFull onError code = $code msg = $message")
                    }

                    // Loading alone does not show the ad; showing waits for the cached callback
                    // below.
                    override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd) {
                        ZbjLog.d(TAG, "InterstitialFull onFullScreenVideoLoaded")
                    }

                    override fun onFullScreenVideoCached() {
                        ZbjLog.d(TAG, "InterstitialFull onFullScreenVideoCached")
                    }

                    override fun onFullScreenVideoCached(ad: TTFullScreenVideoAd) {
                        ZbjLog.d(TAG, "InterstitialFull onFullScreenVideoCached")
                        // Every interaction callback in this listener only writes a log line.
                        ad.setFullScreenVideoAdInteractionListener(object : TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
                            override fun onAdShow() {
                                ZbjLog.d(TAG, "InterstitialFull onAdShow")
                            }

                            override fun onAdVideoBarClick() {
                                ZbjLog.d(TAG, "InterstitialFull onAdVideoBarClick")
                            }

                            override fun onAdClose() {
                                ZbjLog.d(TAG, "InterstitialFull onAdClose")
                            }

                            override fun onVideoComplete() {
                                ZbjLog.d(TAG, "InterstitialFull onVideoComplete")
                            }

                            override fun onSkippedVideo() {
                                ZbjLog.d(TAG, "InterstitialFull onSkippedVideo")
                            }
                        })
                        // Shows the ad on act as soon as the cached ad arrives, after its listener
                        // is set.
                        ad.showFullScreenVideoAd(act)
                    }
                })
        }
    }
}
