/*
 * A non-cancelable confirm dialog whose sure and cancel buttons each dismiss it and then report
 * the choice to an optional OnBtnClickListener.
 */
package com.alvatia.bundle_enterprise.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater

import com.telnoren.lite.R
import com.telnoren.lite.databinding.DialogIgnoreBinding
import com.alvatia.af.BaseApplication

class IgnoreDialog(context: Context) : Dialog(context, R.style.dialog) {

    /**
     * Inflates the view binding by reflection on first access and makes its root the content view.
     */
    private val binding by lazy {
        (DialogIgnoreBinding::class.java
            .getMethod("inflate",LayoutInflater::class.java)
            .invoke(null,layoutInflater) as DialogIgnoreBinding)
            .apply { setContentView(root) }
    }

    private var listener: OnBtnClickListener? = null


    fun setListener(listener: OnBtnClickListener?) {

        this.listener = listener

    }
    interface OnBtnClickListener {
        fun onSure()
        fun onCancel()
    }

    init {
        setCancelable(false)
        // initView below touches binding, whose lazy inflation calls setContentView again, so the
        // binding root replaces this layout.
        setContentView(R.layout.dialog_ignore)
        initView()
    }

    private fun initView() {
        //确定
        binding.mTvSure.setOnClickListener {
            dismiss()
            listener?.onSure()
        }
        //取消
        binding.mTvCancel.setOnClickListener {
            dismiss()
            listener?.onCancel()
        }
        setWidth()
    }

    fun setWidth() {
        // Sets the root width to BaseApplication.WIDTH; window!! throws if the dialog has no
        // window.
        binding.mllRoot.layoutParams.width = BaseApplication.WIDTH
        window!!.setBackgroundDrawableResource(android.R.color.transparent)
    }
}
