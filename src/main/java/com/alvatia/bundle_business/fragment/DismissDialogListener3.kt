/*
 * Button listener that dismisses its dialog whether the user confirms or cancels.
 */
package com.alvatia.bundle_business.fragment

import com.alvatia.bundle_business.view.CustomDialog

class DismissDialogListener3(private val dialog: CustomDialog) : CustomDialog.OnBtnClickListener {
    override fun onSure() {
        dialog.dismiss()
    }

    override fun onCancel() {
        dialog.dismiss()
    }
}
