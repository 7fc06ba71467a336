/*
 * Shows a non-cancelable retention dialog that offers a reward video ad or the choice to give up
 * the reward. setContent fills the image, text and color from a RewardPopup and wires both
 * choices, each gated by the login check. Every exit path cancels the dialog and finishes
 * GoldDialogActivity, both through the weak top-activity reference and through the container
 * lookup by class name. The show and each click are logged with element "rewardSecondPop".
 */
package com.alvatia.bundle_find.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import com.bytedance.sdk.nov.api.NovRewardAdResult
import com.bytedance.sdk.nov.api.iface.INovUnlockListener
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.lite.R
import com.telnoren.lite.databinding.DialogGoldSuccessConfirmBinding
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjToast
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.adv.CsjAdverUtils
import com.alvatia.af.BaseApplication
import com.alvatia.bundle_find.GoldDialogActivity
import com.alvatia.bundle_find.model.GoldAbandonRequest
import com.alvatia.bundle_find.model.GoldPopupResponse
import com.alvatia.config.ClickElement
import com.alvatia.log.ZbjLog
import com.alvatia.utils.DemandLoginDialogUtil

/**
 * 确认放弃看广告弹窗
 */
class GoldSuccessConfirmDialog(context: Context) : Dialog(context, R.style.dialog) {
    /**
     * First access, from initView, inflates the layout and makes its root the content view,
     * replacing the one set in init.
     */
    private val binding by lazy { DialogGoldSuccessConfirmBinding.inflate(layoutInflater).also { setContentView(it.root) } }

    init {
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        setContentView(R.layout.dialog_gold_success_confirm)
        initView()
    }

    private fun initView() {
        // Closing logs "close", then cancels and ends GoldDialogActivity; any exception from the
        // lookup or finish is ignored, so the dialog still closes.
        binding.ivClose.setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("rewardSecondPop", "close"))
            cancel()
            try {
                val topActivity = BaseApplication.weakTopActivity.get()
                if (topActivity is GoldDialogActivity) {
                    topActivity.finish()
                }
                ZbjContainer.getInstance().getActivity(GoldDialogActivity::class.java.simpleName).finish()
            } catch (e: Exception) {
            }
        }

        setWidth()
    }

    fun setContent(data: GoldPopupResponse.RewardPopup, pageUrl: String?) {
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("rewardSecondPop", "show"))
        ZbjImageCache.getInstance().downloadImage(binding.ivBg, data.retentionPopupImage, -1)

        binding.tvAbandon.text = data.retentionPopupText.toString()
        // An unparsable color string throws inside parseColor and is swallowed, which leaves the
        // layout's text color in place.
        try {
            val textColor = Color.parseColor(data.retentionPopupColor)
            binding.tvAbandon.setTextColor(textColor)
        } catch (_: Exception) {
        }

        binding.ivBg.setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("rewardSecondPop", "videoAd"))
            // The ad is shown only once the login callback reports true. The container's top
            // activity hosts it, and a null ad id is sent as an empty string.
            DemandLoginDialogUtil.showDemandLoginDialog(context, { isLogin: Boolean ->
                if (isLogin) {
                    val activity = ZbjContainer.getInstance().topActivity
                    CsjAdverUtils.showRewardVideoAd(activity, pageUrl, 5, data.rewardAdIdAndroid ?: "", object : INovUnlockListener.CustomAdCallback {
                        override fun onRewardVerify(novRewardAdResult: NovRewardAdResult) {
                            ZbjLog.d("GoldSuccessConfirmDialog", "rewardSecondPop:" + novRewardAdResult.isSuccess())
                            // Only a verified reward shows the success toast and closes the dialog
                            // and GoldDialogActivity; a failed result leaves both open and shows a
                            // failure toast.
                            if (novRewardAdResult.isSuccess()) {
                                ZbjToast.show(context, "奖励已到账，可至天天赚钱提现哦")
                                cancel()
                                try {
                                    val topActivity = BaseApplication.weakTopActivity.get()
                                    if (topActivity is GoldDialogActivity) {
                                        topActivity.finish()
                                    }
                                    ZbjContainer.getInstance().getActivity(GoldDialogActivity::class.java.simpleName).finish()
                                } catch (e: Exception) {
                                }
                            } else {
                                ZbjToast.show(context, "任务未完成，无法获得奖励")
                            }
                        }

                        override fun onShow(message: String) {
                        }
                    })
                }
            }, 1)
        }

        binding.tvAbandon.setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("rewardSecondPop", "refuse"))
            // Giving up also requires login. It cancels, sends GoldAbandonRequest with an empty
            // pageUrl and ignores both callbacks, so the activity is finished right away without
            // waiting for the server.
            DemandLoginDialogUtil.showDemandLoginDialog(context, { isLogin: Boolean ->
                if (isLogin) {
                    cancel()
                    val request = GoldAbandonRequest()
                    request.pageUrl = ""
                    Tina.build()
                        .call(request)
                        .callBack(object : TinaSingleCallBack<GoldPopupResponse> {
                            override fun onSuccess(data: GoldPopupResponse) {
                            }

                            override fun onFail(e: TinaException) {
                            }
                        })
                        .request()

                    try {
                        val topActivity = BaseApplication.weakTopActivity.get()
                        if (topActivity is GoldDialogActivity) {
                            topActivity.finish()
                        }
                        ZbjContainer.getInstance().getActivity(GoldDialogActivity::class.java.simpleName).finish()
                    } catch (e: Exception) {
                    }
                }
            }, 1)
        }
    }

    /**
     * 调整宽度
     */
    fun setWidth() {
        // Sets the root's width to BaseApplication.WIDTH and makes the window background
        // transparent, so only the layout's own drawable shows.
        val layoutParams = binding.mllRoot.layoutParams
        layoutParams.width = BaseApplication.WIDTH
        window!!.setBackgroundDrawableResource(android.R.color.transparent)
    }
}
