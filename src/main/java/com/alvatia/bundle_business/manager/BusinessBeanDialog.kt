/*
 * Shows a non-cancelable reward dialog whose title and subtitle come from a RewardResponse passed
 * to setUi. The dialog appears only when Settings reports a shop role; for other roles, show
 * cancels it instead. The binding is built on its first access in initView and replaces the layout
 * that init sets. Both buttons close the dialog and log a click element. The use button also posts
 * tab and filter change events, both with value 0.
 */
package com.alvatia.bundle_business.manager

import android.app.Dialog
import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import com.telnoren.base.bus.LiveDataBus
import com.telnoren.lite.R
import com.telnoren.lite.databinding.DialogBusinessBeanBinding
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.bundle_business.model.response.RewardResponse
import com.alvatia.config.ClickElement
import com.alvatia.config.Settings
import com.alvatia.event.HomeEvent

class BusinessBeanDialog(context: Context) : Dialog(context, R.style.WorkDialog) {
    // Inflated reflectively on first access; its root then replaces the content view
    private val binding by lazy {
        (DialogBusinessBeanBinding::class.java.getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater)
                as DialogBusinessBeanBinding).also {
            setContentView(it.root)
        }
    }

    init {
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("business_bean_dialog", "show"))
        setCancelable(false)
        // This layout is replaced as soon as initView first reads binding, because the lazy block
        // calls setContentView again with the binding root.
        setContentView(R.layout.dialog_business_bean)
        initView()
    }

    private fun initView() {
        binding.mTvCancel.setOnClickListener {
            ZbjClickManager.getInstance()
                .insertNormalLog(ClickElement("business_bean_dialog", "cancel"))
            this.cancel()
        }

        // The dialog is cancelled before the two home events are posted and the use click is
        // logged.
        binding.mBtnClick.setOnClickListener {
            this.cancel()
            LiveDataBus.sendStickiness(HomeEvent.TabChange().str, 0)
            LiveDataBus.sendStickiness(HomeEvent.FilterChange().str, 0)
            ZbjClickManager.getInstance()
                .insertNormalLog(ClickElement("business_bean_dialog", "use"))
        }
    }

    fun setUi(data: RewardResponse) {
        binding.run {
            mTvTitle.text = "恭喜你，获得${data?.rewardCount}${data?.rewardUnit}${data?.rewardName}"
            // fromHtml renders the font tag, so only the day count shows in orange.
            mTvSubTitle.text =
                Html.fromHtml(
                    "${data?.rewardName}将在<font color='#FF6900'>${data?.valPeriodDay}</font>天后失效，快去使用吧！"
                )
        }
    }

    override fun show() {
        // Callers can call show without a role check, because for non-shop roles the dialog is
        // cancelled instead of displayed.
        if (Settings.isShopRole()) {
            super.show()
        } else {
            super.cancel()
        }
    }

    override fun setTitle(title: CharSequence?) {
    }
}
