/*
 * Shows a timed retention dialog that publishes a demand when its countdown ring runs out or when
 * the user taps the confirm button. initView parses the config into ChatTextConfig, shows its HTML
 * text and starts the ring; setListener then attaches the countdown, close and confirm handlers,
 * each logging a retentionAlertB event. publishDemand chooses between a login-gated follow-up
 * dialog and a direct publish request, depending on whether the config lists pop images.
 */
package com.alvatia.bundle_drainage.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Html
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.google.gson.Gson
import com.telnoren.lite.R
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.bundle_basic.publishmode.DemandPublishModeUtil
import com.alvatia.bundle_drainage.model.ChatTextConfig
import com.alvatia.bundle_drainage.utils.EmployDialogManager
import com.alvatia.config.ClickElement
import com.alvatia.utils.DemandLoginDialogUtil
import com.alvatia.widget.CountdownRingView

class ShopRestDialog(var mcontext: Context,var config: String) : Dialog(mcontext, R.style.UniversalDialog) {
    /**
     * Set in initView and read by publishDemand, so parsing happens before any handler can fire.
     */
    private var chatTextConfig:ChatTextConfig?  = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_shop_resting)
        initView()
        setListener()
    }

    private fun initView() {
        chatTextConfig = Gson().fromJson(config,ChatTextConfig::class.java)
        // True only when both the config and its text are non-null and non-empty; a null chain is
        // unequal to false, leaving the layout's own text.
        if(chatTextConfig?.tctsTxt?.isNullOrEmpty() == false){
            findViewById<TextView>(R.id.tvContent).text = Html.fromHtml(chatTextConfig?.tctsTxt)
        }
        // findViewById returns null when the layout lacks the ring, so the countdown starts only
        // if it exists.
        if(findViewById<CountdownRingView?>(R.id.countdownRingView)!=null){
            findViewById<CountdownRingView>(R.id.countdownRingView).startCountdown()
        }
    }

    private fun setListener() {
        if(findViewById<CountdownRingView?>(R.id.countdownRingView)!=null)
            // Expiry acts like the confirm button but is logged as sendDemand instead of ok.
            findViewById<CountdownRingView>(R.id.countdownRingView).setOnCountdownFinishedListener( object: CountdownRingView.OnCountdownFinishedListener {
                override fun onCountdownFinished() {
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("retentionAlertB","sendDemand"))
                    publishDemand()
                    if (!isFinishing()) {
                        dismiss()
                    }
                }
            })
        findViewById<RelativeLayout>(R.id.rlLoadingContainer)?.setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("retentionAlertB","close"))
            findViewById<CountdownRingView?>(R.id.countdownRingView)?.cancle()
            if (!isFinishing()) {
                dismiss()
            }
        }
        findViewById<TextView>(R.id.goPubDemand)?.setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("retentionAlertB","ok"))
            findViewById<CountdownRingView?>(R.id.countdownRingView)?.cancle()
            publishDemand()
            if (!isFinishing()) {
                dismiss()
            }
        }
    }

    private fun publishDemand() {
        val popImgList = chatTextConfig?.popImgList
        // With pop images, login comes first and the same raw config string is forwarded to the
        // follow-up dialog; otherwise the B retention publish request is sent without a login
        // check.
        if(!popImgList.isNullOrEmpty()){
            DemandLoginDialogUtil.showDemandLoginDialog(mcontext, { isLogin ->
                if (isLogin) {
                    EmployDialogManager.get()?.showDrainageBDialog(
                        mcontext,
                        config
                    )
                }
            })
        }else
            DemandPublishModeUtil().getRequestPublishVsersion(
                mcontext,
                "APP_DEMAND_B_RETENTION_CHAT",
                1
            )
    }

    private fun isFinishing(): Boolean {
        // The local copy lets Kotlin smart-cast, which the var property itself cannot; Activity
        // contexts report their finishing state, others count as not finishing.
        val mcontext = this.mcontext
        return if (mcontext is Activity) {
            mcontext.isFinishing
        } else if (mcontext is Fragment) {
            mcontext.requireActivity().isFinishing
        }else{
            false
        }

    }
}
