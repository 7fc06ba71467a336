/*
 * Reuses the add-success layout as a non-cancelable notice that an application was submitted and
 * awaits administrator review. initView fixes the title, message and button texts. OK calls the
 * optional listener's onSure and then cancels, while the close icon only cancels.
 */
package com.alvatia.bundle_enterprise.apps.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import com.telnoren.lite.R
import com.telnoren.lite.databinding.DialogAddSuccessBinding
import com.alvatia.af.BaseApplication

/**
 * 应用申请成功弹框
 */
class AppApplySuccessDialog constructor(context: Context) : Dialog(context, R.style.dialog) {

    var listener: OnBtnClickListener? = null

    private val binding by lazy{
        val bool=(DialogAddSuccessBinding::class.java.getMethod("inflate", LayoutInflater::class.java).invoke(null,layoutInflater)  as DialogAddSuccessBinding)
        setContentView(bool.root)
        bool
    }

    init {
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

    fun setWidth(){
        // The root takes BaseApplication.WIDTH, and the window background becomes transparent so
        // only the layout's own background shows.
        binding.mllRoot.layoutParams.width = BaseApplication.WIDTH
        window!!.setBackgroundDrawableResource(android.R.color.transparent)
    }


    interface OnBtnClickListener {
        fun onCancel()

        fun onSure()
    }
}
