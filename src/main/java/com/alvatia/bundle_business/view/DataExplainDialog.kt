/*
 * Shows an explanatory text in a dialog 80% as wide as BaseApplication.WIDTH, closed by its close
 * icon or a touch outside. Callers construct it, then call initView with the text before showing
 * it.
 */
package com.alvatia.bundle_business.view

import android.app.Dialog
import android.content.Context
import com.telnoren.base.ext.clickWithTrigger
import com.telnoren.lite.R
import com.telnoren.lite.databinding.BusinessDialogDataExplainBinding
import com.alvatia.af.BaseApplication

class DataExplainDialog(context: Context) : Dialog(context, R.style.WorkDialog) {

    /**
     * The first access inflates the binding and makes its root the dialog content, replacing the
     * layout set in init.
     */
    private val binding by lazy {
        BusinessDialogDataExplainBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }
    }

    init {
        setCanceledOnTouchOutside(true)
        //设置宽度为屏幕的0.8
        setContentView(R.layout.business_dialog_data_explain)
        val lp = window!!.attributes
        lp.width = (BaseApplication.WIDTH * 0.8).toInt() // 设置宽度
        window!!.attributes = lp
    }

    fun initView(content: String?) {
        var c = content.orEmpty()
        // Turns two-character backslash-n sequences into real line breaks; null content has
        // already become an empty string.
        c = c.replace("\\n", "\n")
        binding.tvContent.text = c
        binding.ivClose.clickWithTrigger {
            cancel()
        }
    }
}
