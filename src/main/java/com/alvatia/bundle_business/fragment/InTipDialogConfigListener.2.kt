package com.alvatia.bundle_business.fragment

import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.bundle_business.view.CustomDialog
import com.alvatia.config.ClickElement

/**
 * Logs the same click as InTipDialogListener but navigates to the URL given at construction.
 */
class InTipDialogConfigListener internal constructor(
    private val dialog: CustomDialog,
    private val fragment: ListActiveFragment,
    private val url: String?,
) : CustomDialog.OnBtnClickListener {

    override fun onSure() {
        ZbjClickManager
            .getInstance()
            .insertNormalLog(ClickElement("alertSettle", "sure"))
        this.dialog.cancel()
        this.fragment.run {
            // A null url is passed as an empty string.
            toInPage(url.orEmpty())
        }
    }

    override fun onCancel() {
        dialog.cancel()
    }
}
