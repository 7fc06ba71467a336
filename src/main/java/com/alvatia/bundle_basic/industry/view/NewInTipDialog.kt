/*
 * Shows a prompt about one order that the user can close only with its two buttons, logging a
 * click event when it is built, when the jump button is tapped and when it is closed. Callers
 * construct it, fill it with setData and then call dialogShow so DialogManager displays it. Every
 * close path ends in dismiss, which tells DialogManager the dialog is gone. The jump button opens
 * a web page when an H5 URL was given, or an in-app route otherwise.
 */
package com.alvatia.bundle_basic.industry.view

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import com.github.mzule.activityrouter.router.Routers
import com.telnoren.lite.R
import com.telnoren.lite.databinding.DialogInOrderTipBinding
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.af.BaseApplication
import com.alvatia.config.ClickElement
import com.alvatia.utils.DialogManager

class NewInTipDialog constructor(context: Context) : Dialog(context, R.style.dialog) {
    private var orderID: String = ""
    /**
     * Null until setData runs; toOrderDetail treats null and empty alike and falls back to the
     * router.
     */
    private var h5Url: String? = null

    // Inflated on first use; also becomes the dialog's content view
    private val binding: DialogInOrderTipBinding by lazy {
        val inflated = DialogInOrderTipBinding.inflate(layoutInflater)
        setContentView(inflated.root)
        inflated
    }

    init {
        ZbjClickManager.getInstance()
            .insertNormalLog(ClickElement("InOrderConfirm_show", null))
        // The back key and outside taps do not close the dialog; only the two buttons do.
        setCancelable(false)
        setContentView(R.layout.dialog_in_order_tip)
        // initView is the first access to binding, so the binding layout is inflated here and
        // replaces the resource content set just above.
        initView()
    }

    private fun initView() {
        binding.mTvJump.setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("inOrderConfirm", orderID))
            toOrderDetail()
            cancel()
        }
        binding.mIvClose.setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("inOrderConfirm_close", null))
            cancel()
        }
        setWidth()
    }

    fun setWidth() {
        val params = binding.mllRoot.layoutParams as ViewGroup.LayoutParams
        params.width = BaseApplication.WIDTH
        // The transparent window background leaves only the layout's own shape visible around the
        // content.
        window!!.setBackgroundDrawableResource(android.R.color.transparent)
    }

    fun setData(orderID: String, h5Url: String, orderTitle: String) {
        this.orderID = orderID
        this.h5Url = h5Url
        binding.mTvContent.text = orderTitle
    }

    /**
     * 跳转到订单详情
     */
    private fun toOrderDetail() {
        cancel()
        // Example: setData("42", "", title) takes this branch and routes with demandId=42; any
        // non-empty URL goes to the web container instead.
        if (h5Url.isNullOrEmpty()) {
            Routers.open(context,"zbj://telnoren.com/me/requirementsdetail?demandId=$orderID");
        } else {
            val bundle = Bundle()
            bundle.putString("url", h5Url)
            bundle.putString("title", "订单详情")
            bundle.putBoolean("isbreak", false)
            ZbjContainer.getInstance().goBundle(
                context,
                "ten_order_web",
                bundle
            )
        }
    }

    fun dialogShow() {
        // When DialogManager.get() yields null, the dialog is not shown at all.
        DialogManager.get()?.showDialog(this)
    }

    override fun dismiss() {
        // cancel() ends in dismiss(), so both buttons reach this and release the dialog from
        // DialogManager.
        super.dismiss()
        DialogManager.get()?.cancelDialog(this)
    }
}
