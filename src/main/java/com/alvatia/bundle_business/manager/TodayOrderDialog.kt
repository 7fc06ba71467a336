/*
 * Shows a plain dialog whose title and body text are set from outside and whose single button
 * reports onCancel to a listener. The width is set to four fifths of the screen during
 * construction, and the dialog only appears for shop-role users.
 */
package com.alvatia.bundle_business.manager

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import com.telnoren.base.ext.clickWithTrigger
import com.telnoren.lite.R
import com.telnoren.lite.databinding.DialogDispatchOrdersBinding
import com.alvatia.config.Settings

class TodayOrderDialog(context: Context): Dialog(context, R.style.WorkDialog)  {
    // 反射调用 inflate 创建绑定，并将其根布局设为弹窗内容
    private val binding: DialogDispatchOrdersBinding by lazy {
        val binding = DialogDispatchOrdersBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as DialogDispatchOrdersBinding
        setContentView(binding.root)
        binding
    }

    init {
        setCanceledOnTouchOutside(true)
        // The lazy binding set up in initView replaces this content with binding.root.
        setContentView(R.layout.dialog_dispatch_orders)
        initView()

    }

    private fun initView() {

        // The only button is btnSure, and its click is reported as onCancel.
        binding.btnSure.clickWithTrigger {
            onClickListener?.onCancel()
        }

        setWidth(0)
    }

    /**
     * 设置Dialog宽度
     *
     * @param width 宽度
     */
    fun setWidth(width: Int) {
        val window = window!!
        window.setBackgroundDrawableResource(android.R.color.transparent)
        val layoutParams = window.attributes
        val display = window.windowManager.defaultDisplay
        // Zero selects four fifths of the display width, for example 864 px on a 1080 px display.
        if (width == 0) {
            layoutParams.width = display.width * 4 / 5
        } else {
            layoutParams.width = width
        }
    }

    /**
     * Unlike SignTipDialog, the title here is written straight into btTitle.
     */
    override fun setTitle(title: CharSequence?) {
       binding.btTitle.text = title
    }

    fun setContent(content: String?) {
       binding.tvContent.text = content
    }

    var onClickListener: OnBtnClickListener? = null
    fun setOnBtnClickListener(listener: OnBtnClickListener) {
        onClickListener = listener
    }

    interface OnBtnClickListener {
        fun onCancel()
    }

    override fun show() {
        // Non-shop users get cancel() instead of the dialog.
        if (Settings.isShopRole()) {
            super.show()
        } else {
            super.cancel()
        }
    }
}
