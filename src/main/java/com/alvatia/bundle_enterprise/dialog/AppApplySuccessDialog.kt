/*
 * Non-cancelable notice confirming that a permission request was submitted and awaits
 * administrator approval; it shares the failure dialog's layout and setup but keeps the layout's
 * default icon.
 */
package com.alvatia.bundle_enterprise.dialog

import android.app.Dialog
import android.content.Context

import com.telnoren.lite.R
import com.telnoren.lite.databinding.DialogAddSuccessBinding
import com.alvatia.af.BaseApplication

class AppApplySuccessDialog(context: Context) : Dialog(context, R.style.dialog) {

    private val binding by lazy { DialogAddSuccessBinding.inflate(layoutInflater).also { setContentView(it.root) } }

    interface OnBtnClickListener {
        fun onSure()
        fun onCancel()
    }

    var listener: OnBtnClickListener? = null

    init {
        // Back presses and outside touches are ignored, so mOk and ivClose are the only ways to
        // close it; mOk also notifies listener if one is set.
        setCancelable(false)
        setContentView(R.layout.dialog_add_success)
        initView()
    }


    private fun initView() {
        binding.mTvTitle.text = "申请已提交"
        binding.mTvContent.text = "待管理员审核通过后,即可查看数据"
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
