/*
 * Shows a non-cancelable confirmation dialog with a title, a message, a confirm button and a close
 * icon. The init block fills the views through the lazily created binding, wires up the buttons
 * and sets the root's width. Confirm calls the listener's onSure and then cancels the dialog,
 * while the close icon only cancels it.
 */
package com.alvatia.utils

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import com.telnoren.lite.R
import com.telnoren.lite.databinding.DialogSuccessBinding
import com.alvatia.af.BaseApplication

class SuccessDialog(context: Context, var title: String, var tip: String) :
    Dialog(context, R.style.dialog) {
    // inflates the binding reflectively and makes its root the content view
    private val binding: DialogSuccessBinding by lazy {
        val inflate = DialogSuccessBinding::class.java.getMethod("inflate", LayoutInflater::class.java)
        val viewBinding = inflate.invoke(null, layoutInflater) as DialogSuccessBinding
        setContentView(viewBinding.root)
        viewBinding
    }
    /**
     * Read when the button is clicked, so it can be assigned after construction, as long as that
     * happens before the user taps confirm.
     */
    var listener: OnBtnClickListener? = null

    init {
        setCancelable(false)
        setContentView(R.layout.dialog_success)
        initView()
    }

    private fun initView() {
        binding.mTvTitle.text = title
        binding.mTvContent.text = tip
        binding.mOk.setOnClickListener {
            listener?.onSure()
            cancel()
        }
        binding.ivClose.setOnClickListener {
            cancel()
        }
        setWidth()
    }

    interface OnBtnClickListener {
        fun onSure()
        fun onCancel()
    }

    fun setWidth() {
        val layoutParams = binding.mllRoot.layoutParams
        layoutParams.width = BaseApplication.WIDTH
        window!!.setBackgroundDrawableResource(android.R.color.transparent) //去除dialog默认的padding
    }
}
