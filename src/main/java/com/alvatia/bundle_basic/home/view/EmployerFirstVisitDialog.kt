/*
 * Builds a dialog from item_emploer_first_visit once, at construction, and exposes it through the
 * public dialog field for the caller to show. The confirm button only dismisses it. The cancel
 * button first records Settings.setIsFirstEmploerTip(true, id), so that flag is set only through
 * cancel. Both buttons act only while the dialog is showing. Because the dialog is cancelable,
 * back-press dismissal records nothing.
 */
package com.alvatia.bundle_basic.home.view

import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.TextView
import com.telnoren.lite.R
import com.alvatia.config.Settings

class EmployerFirstVisitDialog(context: Context, id: String) {
    var context: Context
    var dialog: Dialog? = null
    lateinit var btnConfirm: TextView
    lateinit var tvCancel: TextView
    var id: String
    init {
        this.context = context
        this.id = id
        if (dialog == null) {
            dialog = Dialog(this.context, R.style.theme_dialog_nomal)
            val view: View = View.inflate(this.context, R.layout.item_emploer_first_visit, null)
            btnConfirm = view.findViewById<TextView>(R.id.btnConfirm)
            tvCancel = view.findViewById<TextView>(R.id.tvCancel)
            btnConfirm.setOnClickListener(View.OnClickListener {
                if (null != dialog) {
                    if (dialog!!.isShowing) {
                        dialog!!.dismiss()
                    }
                }
            })
            tvCancel.setOnClickListener(View.OnClickListener {
                if (null != dialog) {
                    if (dialog!!.isShowing) {
                        Settings.setIsFirstEmploerTip(true, this.id)
                        dialog!!.dismiss()
                    }
                }
            })
            dialog!!.setContentView(view)
            dialog!!.setCancelable(true)
        }
    }
}
