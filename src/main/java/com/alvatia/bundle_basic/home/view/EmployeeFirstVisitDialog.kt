/*
 * Builds a cancelable first-visit dialog from a layout in the constructor, which callers then show
 * through dialog. The confirm button only dismisses it, while cancel first records the tip as seen
 * for id through Settings and then dismisses.
 */
package com.alvatia.bundle_basic.home.view

import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.TextView

import com.telnoren.lite.R
import com.alvatia.config.Settings

//首次访问提示弹窗
class EmployeeFirstVisitDialog(
        var context: Context, var id: String
) {
    lateinit var btnConfirm: TextView
    lateinit var tvCancel: TextView
    var dialog: Dialog? = null
    init {
        // init runs once per instance while dialog is still null, so this block always runs.
        if (dialog == null) {
            dialog =  Dialog(context, R.style.theme_dialog_nomal)
            val layout = View.inflate(context, R.layout.item_emploee_first_visit, null)
            btnConfirm = layout.findViewById(R.id.btnConfirm)
            tvCancel = layout.findViewById(R.id.tvCancel)
            btnConfirm.setOnClickListener {
                val mDialog = dialog
                if (mDialog != null) {
                    if (mDialog.isShowing) {
                        mDialog.dismiss()
                    }
                }
            }
            // Only this button persists the flag, and only while the dialog is showing; back-press
            // or outside dismissal records nothing.
            tvCancel.setOnClickListener {
                val mDialog = dialog
                if (mDialog != null) {
                    if (mDialog.isShowing) {
                        Settings.setIsFirstEmploeeTip(true, id)
                        mDialog.dismiss()
                    }
                }
            }
            dialog!!.setContentView(layout)
            dialog!!.setCancelable(true)
        }
    }


}
