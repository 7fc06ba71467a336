package com.alvatia.bundle_business.fragment

import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.bundle_business.view.CustomDialog
import com.alvatia.config.ClickElement

class InTipDialogListener internal constructor(private val dialog: CustomDialog, private val fragment: ListActiveFragment) : CustomDialog.OnBtnClickListener {

    override fun onSure() {
        ZbjClickManager
            .getInstance()
            .insertNormalLog(ClickElement("alertSettle", "sure"))
        // Cancels before navigating. The URL is read from the view model at click time, not stored
        // here.
        this.dialog.cancel()
        this.fragment.run {
            toInPage(viewModel.toInUrl)
        }
    }

    override fun onCancel() {
        this.dialog.cancel()
    }
}
