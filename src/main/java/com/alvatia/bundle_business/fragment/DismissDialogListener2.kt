/*
 * Dismiss-only dialog listener: pressing sure or cancel just closes the supplied dialog.
 */
package com.alvatia.bundle_business.fragment

import com.alvatia.bundle_business.view.CustomDialog

class DismissDialogListener2(private val dialog: CustomDialog) : CustomDialog.OnBtnClickListener {
    override fun onSure() {
        dialog.dismiss()
    }

    override fun onCancel() {
        dialog.dismiss()
    }
}
