/*
 * Either button closes the dialog. Confirm then asks the fragment to open its index management
 * page.
 */
package com.alvatia.bundle_business.fragmentv2

import com.alvatia.bundle_business.view.CustomDialog

internal class IndexPageDialogListener(
    private val dialog: CustomDialog,
    private val fragment: DispatchListV2Fragment
) : CustomDialog.OnBtnClickListener {

    override fun onSure() {
        dialog.cancel()
        fragment.toIndexManagePage()
    }

    override fun onCancel() {
        dialog.cancel()
    }
}
