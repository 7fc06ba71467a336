/*
 * Shows a non-cancelable notice dialog whose message names an app that has been opened. OK calls
 * the listener's onSure and then cancels, while the close icon only cancels. The constructor sets
 * the layout first, then initView's first read of binding inflates it again and makes the binding
 * root the content view.
 */
package com.alvatia.bundle_enterprise.apps.dialog

import android.app.Dialog
import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import com.telnoren.lite.R
import com.telnoren.lite.databinding.DialogAddSuccessBinding
import com.alvatia.af.BaseApplication

class AddSuccessDialog constructor(context: Context) : Dialog(context, R.style.dialog) {

    private var listener: OnBtnClickListener? = null


    fun setListener(listener: OnBtnClickListener?) {

        this.listener = listener

    }
    /**
     * Reflection calls the binding's static inflate method, and this first access also sets its
     * root as the content view.
     */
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
        binding.mOk.setOnClickListener {
            listener?.onSure()
            cancel()
        }

        binding.ivClose.setOnClickListener {
            cancel()
        }
        setWidth()
    }


    fun setContent(appName: String) {
        // appName goes inside a font tag, so fromHtml renders it in the highlight colour.
        binding.mTvContent.text = Html.fromHtml( "你已开通<font color='#FF6900'>$appName</font>应用，立即打开应用体验吧！")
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
