/*
 * Shows a notice dialog with a title, a text body and one button whose press goes to the
 * listener's onCancel. The binding is inflated lazily on first use in initView, and its root then
 * replaces the layout set just before in init. show only displays the dialog for the shop role.
 */
package com.alvatia.bundle_business.manager

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import com.telnoren.base.ext.clickWithTrigger
import com.telnoren.lite.R
import com.telnoren.lite.databinding.DialogDispatchOrdersBinding
import com.alvatia.config.Settings

/**
 * @param context 上下文
 * @description 丢单版弹窗
 */
class LoseOrderDialog(context: Context) : Dialog(context, R.style.WorkDialog) {

    var onClickListener: OnBtnClickListener? = null

    /**
     * Reflection calls the generated static inflate(LayoutInflater). The first access, from
     * initView during construction, runs this block once.
     */
    private val binding: DialogDispatchOrdersBinding by lazy {
        val dialog = DialogDispatchOrdersBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as DialogDispatchOrdersBinding
        setContentView(dialog.root)
        dialog
    }

    interface OnBtnClickListener {
        fun onCancel()
    }

    init {
        setCanceledOnTouchOutside(true)
        setContentView(R.layout.dialog_dispatch_orders)
        initView()
    }

    private fun initView() {
        binding.btnSure.clickWithTrigger {
            onClickListener?.onCancel()
        }
        setWidth(0)
    }

    fun setWidth(width: Int) {
        window!!.setBackgroundDrawableResource(android.R.color.transparent)
        val layoutParams = window!!.attributes
        val display = window!!.windowManager.defaultDisplay
        // Zero selects four fifths of the display width, so 1080 px gives 864. Any other value is
        // used as given, in pixels.
        if (width == 0) {
            layoutParams.width = display.width * 4 / 5
        } else {
            layoutParams.width = width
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
        // Any role other than shop gets the dialog cancelled instead of shown.
        if (Settings.isShopRole()) {
            super.show()
        }else{
            super.cancel()
        }
    }
}
