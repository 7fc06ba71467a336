/*
 * Shows a non-cancellable reward popup whose image comes from the response data, and setContent
 * must be called before show to wire it up. Tapping the image logs a click and goes through the
 * login prompt; on success it plays a rewarded video ad. A verified reward shows a toast, cancels
 * the dialog and finishes a top GoldDialogActivity. Tapping close logs the click, cancels the
 * dialog and opens GoldSuccessConfirmDialog with the same data and page URL.
 */
package com.alvatia.bundle_find.dialog

import android.app.Dialog
import android.content.Context
import com.bytedance.sdk.nov.api.NovRewardAdResult
import com.bytedance.sdk.nov.api.iface.INovUnlockListener
import com.telnoren.lite.R
import com.telnoren.lite.databinding.DialogGoldSuccessBinding
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjToast
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.adv.CsjAdverUtils
import com.alvatia.af.BaseApplication
import com.alvatia.bundle_find.GoldDialogActivity
import com.alvatia.bundle_find.model.GoldPopupResponse
import com.alvatia.config.ClickElement
import com.alvatia.log.ZbjLog
import com.alvatia.utils.DemandLoginDialogUtil

class GoldSuccessDialog(context: Context) : Dialog(context, R.style.dialog) {

    // 使用工厂方法
    private val binding: DialogGoldSuccessBinding by lazy {
        // The first access happens in the constructor through setWidth. It inflates this binding
        // and makes its root the content view, replacing the layout set just before it, so the
        // listeners in setContent attach to this inflated view.
        val rootView = DialogGoldSuccessBinding.inflate(layoutInflater)
        setContentView(rootView.root)
        rootView
    }


    init {
        // Back presses and outside taps cannot dismiss it, so the image and the close button are
        // the only user exits inside the dialog.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        setContentView(R.layout.dialog_gold_success)
        initView()
    }

    private fun initView() {
        setWidth()
    }

    fun setContent(data: GoldPopupResponse.RewardPopup, pageUrl: String?) {
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("rewardFirstPop", "show"))
        ZbjImageCache.getInstance().downloadImage(binding.ivBg, data.mainPopupImage, -1)

        binding.ivBg.setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("rewardFirstPop", "videoAd"))
            // The ad is attempted only when the login callback reports true. A false result leaves
            // the dialog open with nothing else done.
            DemandLoginDialogUtil.showDemandLoginDialog(context, {
                if (it) {
                    CsjAdverUtils.showRewardVideoAd(
                        ZbjContainer.getInstance().topActivity,
                        pageUrl,
                        5, data.rewardAdIdAndroid ?: "",
                        object : INovUnlockListener.CustomAdCallback {
                            override fun onRewardVerify(novRewardAdResult: NovRewardAdResult) {
                                ZbjLog.d("GoldSuccessDialog","onRewardVerify:"+novRewardAdResult.isSuccess);
                                // A failed verification keeps the dialog open, so the user can tap
                                // the image again.
                                if (novRewardAdResult.isSuccess()) {
                                    ZbjToast.show(context, "奖励已到账，可至天天赚钱提现哦")
                                    // The dialog is cancelled first. The host activity is finished
                                    // only if the weakly held top activity is a
                                    // GoldDialogActivity, and any exception there is ignored.
                                    this@GoldSuccessDialog.cancel()
                                    try {
                                        val activity = BaseApplication.weakTopActivity.get()
                                        if (activity is GoldDialogActivity) {
                                            activity.finish()
                                        }
                                    } catch (_: Exception) {
                                    }
                                } else {
                                    ZbjToast.show(context, "任务未完成，无法获得奖励")
                                }
                            }

                            override fun onShow(taskKey: String) {
                            }

                        }
                    )
                }
            }, 1)

        }
        binding.ivClose.setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("rewardFirstPop", "close"))
            cancel()
            // The confirm dialog gets the same reward data and page URL. A failure while setting
            // it up or showing it is swallowed, which leaves no dialog on screen because this one
            // is already cancelled.
            val confirmDialog = GoldSuccessConfirmDialog(context)
            try {
                confirmDialog.apply {
                    setContent(data,pageUrl)
                    show()
                }
            }catch (_:Exception){}
        }
    }

    fun setWidth() {
        // The root is forced to the app-wide width, and the transparent window background lets
        // only the layout's own image show.
        binding.mllRoot.layoutParams.width = BaseApplication.WIDTH
        window!!.setBackgroundDrawableResource(android.R.color.transparent)
    }
}
