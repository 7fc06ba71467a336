package com.alvatia.bundle_business.fragment

import com.alvatia.bundle_business.view.CustomDialog

class IndexPagePublicDialogListener internal constructor(
    private val dialog: CustomDialog,
    private val fragment: ListActiveFragment
) : CustomDialog.OnBtnClickListener {
    /**
     * Unlike the settle dialogs, confirming logs no click and only opens index management.
     */
    override fun onSure() {
        dialog.cancel()
        this.fragment.run {
            toIndexManagePage()
        }
    }

    override fun onCancel() {
        dialog.cancel()
    }

}
