/*
 * Shows a dispatch-orders dialog only to shop-role users and cancels it for everyone else. The
 * init block triggers lazy inflation through the binding, wires the confirm button to the optional
 * listener's onCancel, and sets the window width.
 */
package com.alvatia.bundle_business.manager

import android.app.Dialog
import android.content.Context
import android.view.WindowManager
import com.telnoren.base.ext.clickWithTrigger
import com.telnoren.lite.R
import com.telnoren.lite.databinding.DialogDispatchOrdersBinding
import com.alvatia.config.Settings

class TodayRobDemandDialog(context: Context) : Dialog(
    context, R.style.WorkDialog
) {

    /**
     * First access inflates the layout and makes its root the content view, replacing the one set
     * in init.
     */
    private val binding by lazy {
        DialogDispatchOrdersBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }
    }

    interface OnBtnClickListener {
        fun onCancel()
    }

    var onClickListener: OnBtnClickListener? = null

    init {
        this.setCanceledOnTouchOutside(true)
        setContentView(R.layout.dialog_dispatch_orders)
        this.initView()
    }

    private fun initView() {
        binding.btnSure.clickWithTrigger {
            // Looked up at click time, so a listener set after construction still applies.
            onClickListener?.onCancel()
        }
        setWidth(0)
    }

    fun setWidth(width: Int) {
        val params: WindowManager.LayoutParams = this.window!!.attributes
        this.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        val d = this.window!!.windowManager.defaultDisplay // 获取屏幕宽、高用  
        // Zero picks 4/5 of the display width, e.g. 1080 px gives 864; other values are stored as
        // given.
        if (width == 0) {
            params.width = d.width * 4 / 5 // 宽度设置为屏幕的0.8  
        } else {
            params.width = width
        }
    }

    override fun setTitle(title: CharSequence?) {
        binding.btTitle.text = title
    }

    fun setContent(content: String?) {
        binding.tvContent.text = content
    }

    fun setOnBtnClickListener(listener: OnBtnClickListener) {
        onClickListener = listener
    }

    override fun show() {
        if (Settings.isShopRole()) super.show() else super.cancel()
    }

}
