/*
 * Button listener for the tip dialog. Sure logs an alertSettle click, closes the dialog and opens
 * the view model's toInUrl; cancel only closes the dialog.
 */
package com.alvatia.bundle_business.fragment

import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.bundle_business.view.CustomDialog
import com.alvatia.config.ClickElement

class InTipDialogListener(val dialog: CustomDialog,val fragment: DispatchListFragment):
    CustomDialog.OnBtnClickListener{
    override fun onSure() {
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("alertSettle", "sure"))
        dialog.cancel()
        fragment.toInPage(fragment.viewModel.toInUrl)
    }

    override fun onCancel() {
        dialog.cancel()
    }
}
