/*
 * Closes the given dialog on either button, confirm or cancel, with no other effect.
 */
package com.alvatia.bundle_business.fragment

import com.alvatia.bundle_business.view.CustomDialog

class DismissDialogListener(private val dialog: CustomDialog) : CustomDialog.OnBtnClickListener {
    override fun onSure() {
        dialog.dismiss()
    }

    override fun onCancel() {
        dialog.dismiss()
    }
}
