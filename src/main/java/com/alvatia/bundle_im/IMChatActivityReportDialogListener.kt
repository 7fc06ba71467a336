/*
 * Handles the report dialog's buttons: confirm optionally blacklists first and then reports, and
 * both buttons dismiss the dialog.
 */
package com.alvatia.bundle_im

import com.alvatia.bundle_business.view.ReportDialog

class IMChatActivityReportDialogListener(private val activity: IMChatActivity, private val dialog: ReportDialog) : ReportDialog.OnBtnClickListener{
    override fun onSure(addBlack: Boolean) {
        if(addBlack){
            activity.addBlack()
        }
        activity.report()
        dialog.dismiss()
    }

    override fun onCancel() {
        dialog.dismiss()
    }
}
