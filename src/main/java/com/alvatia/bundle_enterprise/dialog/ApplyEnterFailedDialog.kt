/*
 * Shows a non-cancelable notice that a request was refused, with the company name and refusal
 * reason, and passes a press of either of its two buttons to the listener given to setListener.
 * Each button calls its callback and then closes the dialog.
 */
package com.alvatia.bundle_enterprise.dialog

import android.app.Dialog
import android.content.Context
import android.view.ViewGroup
import com.telnoren.lite.R
import com.telnoren.lite.databinding.DialogApplyEnterFailedBinding
import com.alvatia.af.BaseApplication

class ApplyEnterFailedDialog(context: Context) : Dialog(context, R.style.dialog) {

    /**
     * On first access this inflates the layout and installs its root as the content view, so every
     * view used below comes from that root.
     */
    private val binding by lazy {
        DialogApplyEnterFailedBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }
    }

    private var listener: OnBtnClickListener? = null


    fun setListener(listener: OnBtnClickListener?) {

        this.listener = listener

    }
    /**
     * With cancel turned off, back presses and outside touches do not close the dialog; only the
     * two buttons do.
     */
    init{
        setCancelable(false)
        setContentView(R.layout.dialog_apply_enter_failed)
        initView()
    }

    private fun initView(){
        binding.mTvJump.setOnClickListener{
            listener?.onReApply()
            cancel()
        }
        binding.mTvCancel.setOnClickListener{
            listener?.onCancel()
            cancel()
        }
        setWidth()
    }
    fun initData(companyName: String?, reason: String?){
        // If an argument is null, the string template shows it as the text "null".
        binding.mTvDesc.text = "申领企业：$companyName\n拒绝原因：$reason"
    }
    fun setWidth(){
        val llRoot = binding.mllRoot
        val lp = llRoot.layoutParams as ViewGroup.LayoutParams
        // The root view's width is set to BaseApplication.WIDTH, and the window background is made
        // transparent so only the root draws.
        lp.width = BaseApplication.WIDTH
        val window = window
        window!!.setBackgroundDrawableResource(android.R.color.transparent)

    }

    interface OnBtnClickListener{
        fun onReApply()
        fun onCancel()
    }
}
