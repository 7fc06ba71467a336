package com.alvatia.bundle_business.fragment

import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.bundle_business.view.CustomDialog
import com.alvatia.config.ClickElement

/**
 * Both buttons log an alertSettle click first. Only sure then calls toInPage, after the dialog is
 * cancelled.
 */
private class InTipDialogListener(private val dialog: CustomDialog,
                                  private val fragment: ListFragment) : CustomDialog.OnBtnClickListener {
    override fun onSure() {
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("alertSettle", "sure"))
        dialog.cancel()
        fragment.toInPage()
    }

    override fun onCancel() {
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("alertSettle", "cancel"))
        dialog.cancel()
    }

}
