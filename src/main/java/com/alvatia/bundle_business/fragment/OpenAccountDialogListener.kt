/*
 * Either dialog button, sure or cancel, only dismisses the dialog and does nothing else.
 */
package com.alvatia.bundle_business.fragment

import com.alvatia.bundle_business.view.CustomDialog

class OpenAccountDialogListener(private val dialog: CustomDialog) : CustomDialog.OnBtnClickListener {

    override fun onSure() {
        dialog.dismiss()
    }

    override fun onCancel() {
        dialog.dismiss()
    }
}
