/*
 * Builds a cancelable dialog from the item_employer_tip_dialog layout and fills its tvContent text
 * with the string passed to the constructor. setContent replaces that text later; it can be called
 * right after construction because init assigns tvContent while dialog is still null.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.view

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import com.tencent.qcloud.tim.uikit.R
import com.telnoren.toolkit.ZbjToast

class EmployerTipDialog(var context: Context, str: String) {
    var dialog: Dialog? = null
    lateinit var tvContent: TextView
    lateinit var btnCall: TextView

    init {
        if (dialog == null) {
            dialog = Dialog(context, R.style.theme_dialog_nomal)
            val view = View.inflate(context, R.layout.item_employer_tip_dialog, null)
            tvContent = view.findViewById(R.id.tvContent)
            tvContent.text = str
            btnCall = view.findViewById(R.id.btnCall)
            btnCall.setOnClickListener {
            }
            dialog!!.setContentView(view)
            dialog!!.setCancelable(true) // 能够被取消
        }
    }

    fun setContent(str: String) {
        tvContent.text = str
    }

    /**
     * Opens the phone dialer with a tel: URI built from the number. Any exception from starting
     * the activity is caught and reported in a toast that includes the number, so the caller never
     * sees the failure.
     */
    private fun contactByPhone(phone: String) {
        try {
            val intent = Intent()
            intent.action = Intent.ACTION_DIAL
            intent.data = Uri.parse("tel:$phone")
            context.startActivity(intent)
        } catch (e: Exception) {
            ZbjToast.show(context, "拨号 ($phone) 异常")
        }
    }

}
