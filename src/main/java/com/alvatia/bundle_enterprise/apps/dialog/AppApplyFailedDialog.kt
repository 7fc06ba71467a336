/*
 * Reuses the add-success layout as a non-cancelable failure notice. initView swaps in the error
 * icon and fixed title, reason and button texts. OK calls the optional listener's onSure and then
 * cancels, while the close icon only cancels.
 */
package com.alvatia.bundle_enterprise.apps.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import com.telnoren.lite.R
import com.telnoren.lite.databinding.DialogAddSuccessBinding
import com.alvatia.af.BaseApplication

/**
 * 应用申请失败弹框
 */
class AppApplyFailedDialog constructor(context: Context) : Dialog(context, R.style.dialog) {

    var listener: OnBtnClickListener? = null

    /**
     * The first access, made in initView during construction, inflates the binding and makes its
     * root the content view in place of the layout set in init.
     */
    private val binding by lazy{
        val bool=(DialogAddSuccessBinding::class.java.getMethod("inflate", LayoutInflater::class.java).invoke(null,layoutInflater)  as DialogAddSuccessBinding)
        setContentView(bool.root)
        bool
    }

    init {
        // With cancelable set to false, back presses and outside touches do not close the dialog,
        // so only the two buttons call cancel.
        setCancelable(false)
        setContentView(R.layout.dialog_add_success)
        initView()
    }

    private fun initView() {
        binding.mIvIcon.setImageResource(R.drawable.icon_status_error)
        binding.mTvTitle.text = "申请提交失败"
        binding.mTvContent.text = "失败原因：-"
        binding.mOk.text = "知道了"
        binding.mOk.setOnClickListener {
            listener?.onSure()
            cancel()
        }

        binding.ivClose.setOnClickListener {
            cancel()
        }
        setWidth()
    }

    fun setWidth(){
        binding.mllRoot.layoutParams.width = BaseApplication.WIDTH
        window!!.setBackgroundDrawableResource(android.R.color.transparent)
    }


    interface OnBtnClickListener {
        fun onCancel()

        fun onSure()
    }
}
