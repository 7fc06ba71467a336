/*
 * Button listener for the tip dialog that gets its target URL from the constructor. Sure logs an
 * alertSettle click, closes the dialog and opens that URL; cancel only closes it.
 */
package com.alvatia.bundle_business.fragment

import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.bundle_business.view.CustomDialog
import com.alvatia.config.ClickElement

class InTipDialogConfigListener(val dialog: CustomDialog,val fragment: DispatchListFragment,
val url: String?): CustomDialog.OnBtnClickListener{
    override fun onSure() {
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("alertSettle", "sure"))
        dialog.cancel()
        // A null url is passed on as an empty string.
        fragment.toInPage(url ?:"")
    }

    override fun onCancel() {
        dialog.cancel()
    }
}
