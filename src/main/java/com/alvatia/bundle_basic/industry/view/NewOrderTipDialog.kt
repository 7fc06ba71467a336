/*
 * Shows a confirmation prompt for an order that the user can close only with its two buttons,
 * logging click events when it is built, confirmed and closed. Callers construct it, call setData
 * with the order count, ID and title, then call dialogShow to display it through DialogManager;
 * dismiss reports the close back to DialogManager. Confirming opens the order page in the web
 * container. Closing also posts an InOrderCloseEvent carrying the order ID on the default
 * EventBus.
 */
package com.alvatia.bundle_basic.industry.view

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import com.telnoren.base.ext.gone
import com.telnoren.base.ext.visible
import com.telnoren.lite.R
import com.telnoren.lite.databinding.DialogNewOrderTipBinding
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.af.BaseApplication
import com.alvatia.config.ClickElement
import com.alvatia.config.Config
import com.alvatia.event.InOrderCloseEvent
import com.alvatia.utils.DialogManager
import org.greenrobot.eventbus.EventBus

class NewOrderTipDialog(context: Context) : Dialog(context, R.style.dialog) {
    /**
     * Empty until setData runs; both the close event and the detail URL are built from it.
     */
    private var orderID: String = ""

    // Inflated on first use; also becomes the dialog's content view
    private val binding: DialogNewOrderTipBinding by lazy {
        val inflated = DialogNewOrderTipBinding.inflate(layoutInflater)
        setContentView(inflated.root)
        inflated
    }

    init {
        ZbjClickManager.getInstance()
            .insertNormalLog(ClickElement("newOrderConfirm_show", null))
        setCancelable(false)
        // initView is the first access to binding, so the binding layout is inflated there and
        // replaces the resource content set here.
        setContentView(R.layout.dialog_new_order_tip)
        initView()
    }

    private fun initView() {
        binding.mTvJump.setOnClickListener {
            ZbjClickManager.getInstance()
                .insertNormalLog(ClickElement("newOrderConfirm", orderID))
            toOrderDetail()
            cancel()
        }
        binding.mIvClose.setOnClickListener {
            // Only the close button posts this event; confirming leaves through toOrderDetail
            // without posting it.
            EventBus.getDefault().post(InOrderCloseEvent().apply { this.orderId = orderID })
            ZbjClickManager.getInstance()
                .insertNormalLog(ClickElement("newOrderConfirm_close", null))
            cancel()
        }
        setWidth()
    }

    fun setWidth() {
        val params = binding.mllRoot.layoutParams as ViewGroup.LayoutParams
        params.width = BaseApplication.WIDTH
        // The transparent window background leaves only the layout's own shape visible.
        window!!.setBackgroundDrawableResource(android.R.color.transparent)
    }

    fun setData(count: Int, orderID: String, orderTitle: String) {
        this.orderID = orderID
        binding.mTvContent.text =
            "您的专属顾问给您创建了一个【$orderTitle" + "】服务订单，请确认订单信息"
        // The sub text shows only when count exceeds one: count 2 shows it, while 1, 0 or a
        // negative count hides it.
        if (count > 1) {
            binding.mTvSubContent.visible()
        } else {
            binding.mTvSubContent.gone()
        }
    }

    /**
     * 跳转到订单详情
     */
    private fun toOrderDetail() {
        cancel()
        val bundle = Bundle()
        // Example: with orderID "42" the URL is Config.M_TASK_URL followed directly by 42, with no
        // separator added here.
        bundle.putString("url", Config.M_TASK_URL + orderID)
        bundle.putString("title", "订单详情")
        bundle.putBoolean("isbreak", false)
        ZbjContainer.getInstance()
            .goBundle(context, "ten_order_web", bundle)
    }

    fun dialogShow() {
        // When DialogManager.get() yields null, the dialog is not shown.
        DialogManager.get()?.showDialog(this)
    }

    override fun dismiss() {
        super.dismiss()
        // cancel() ends in dismiss(), so both buttons reach this and release the dialog from
        // DialogManager.
        DialogManager.get()?.cancelDialog(this)
    }
}
