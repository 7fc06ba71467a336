/*
 * Non-cancelable notice shown after a permission request is rejected or fails. It reuses the
 * success layout with an error icon and fixed failure texts, and closes only through its two
 * buttons.
 */
package com.alvatia.bundle_enterprise.dialog

import android.app.Dialog
import android.content.Context

import com.telnoren.lite.R
import com.telnoren.lite.databinding.DialogAddSuccessBinding
import com.alvatia.af.BaseApplication

class AppApplyFailedDialog(context: Context) : Dialog(context, R.style.dialog) {

    /**
     * The first access inflates the binding and makes its root the content view, replacing the
     * layout set in init, so the views wired in initView are the ones on screen.
     */
    private val binding by lazy { DialogAddSuccessBinding.inflate(layoutInflater).also { setContentView(it.root) } }

    interface OnBtnClickListener {
        fun onSure()
        fun onCancel()
    }

    var listener: OnBtnClickListener? = null

    init {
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




    fun setWidth() {
        binding.mllRoot.layoutParams.width = BaseApplication.WIDTH
        window!!.setBackgroundDrawableResource(android.R.color.transparent)
    }



}
