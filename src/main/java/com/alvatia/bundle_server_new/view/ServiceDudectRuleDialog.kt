/*
 * Bottom-anchored dialog that joins a list of rule texts into one text view and closes from either
 * a cancel button or a close icon. The whole view is built once from the init block, so
 * contentList is read only at construction and assigning it later does not change the shown text.
 */
package com.alvatia.bundle_server_new.view

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import com.telnoren.lite.R
import com.alvatia.bundle_server_new.model.ServiceDeductResponse

/**
 * 扣费规则弹窗
 */
class ServiceDudectRuleDialog(context: Context, var contentList : List<ServiceDeductResponse.RulesContent>?) : Dialog(context, R.style.theme_dialog_from_bottom) {

    init {
        init()
    }

    private fun init() {
        val view = View.inflate(context, R.layout.dialog_service_deduct_rule, null)
        setContentView(view)
        // Full width and content-sized height, applied by writing the attributes back to the
        // window.
        val params = window!!.attributes
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window!!.attributes = params
        window!!.setGravity(Gravity.BOTTOM)
        val ivClose = view.findViewById<ImageView>(com.telnoren.parttime.R.id.ivClose)
        val btCancel = view.findViewById<Button>(com.telnoren.parttime.R.id.bt_cancel)
        val tvContent = view.findViewById<TextView>(com.telnoren.parttime.R.id.tv_content)
        val contentSB = StringBuilder()
        // A null or empty list leaves the text view showing empty text.
        if (!contentList.isNullOrEmpty()){
            contentList!!.forEachIndexed { index, rulesContent ->
                contentSB.append(rulesContent.content)
                // Separators go only between items: rules a, b and c give "a\n\nb\n\nc", with no
                // trailing blank lines.
                if (index < contentList!!.size - 1)
                    contentSB.append("\n\n")
            }
        }
        tvContent.text = contentSB.toString()
        // Both controls only dismiss the dialog.
        btCancel.setOnClickListener {
            dismiss()
        }
        ivClose.setOnClickListener {
            dismiss()
        }
    }
}
