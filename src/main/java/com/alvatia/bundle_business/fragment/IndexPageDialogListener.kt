/*
 * Button listener for a custom dialog: both buttons cancel it, and only the confirm button then
 * opens the index management page.
 */
package com.alvatia.bundle_business.fragment

import com.alvatia.bundle_business.view.CustomDialog

private class IndexPageDialogListener(
        private val dialog: CustomDialog,
        private val fragment: ListFragment
) : CustomDialog.OnBtnClickListener {
    override fun onSure() {
        dialog.cancel()
        fragment.toIndexManagePage()
    }

    override fun onCancel() {
        dialog.cancel()
    }

}
