/*
 * Button listener for a dialog. Sure closes it and opens the index management page; cancel just
 * closes the dialog.
 */
package com.alvatia.bundle_business.fragment

import com.alvatia.bundle_business.view.CustomDialog

class IndexPagePublicDialogListener(val dialog: CustomDialog,val fragment: DispatchListFragment):
    CustomDialog.OnBtnClickListener{
    override fun onSure() {
        dialog.cancel()
        fragment.toIndexManagePage()
    }

    override fun onCancel() {
        dialog.cancel()
    }

}
