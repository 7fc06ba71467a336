/*
 * Handles the settle tip dialog for a given url. Both buttons close it. Confirm also logs the sure
 * click and opens the in page for that url, sending a null url as an empty string.
 */
package com.alvatia.bundle_business.fragmentv2

import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.bundle_business.view.CustomDialog
import com.alvatia.config.ClickElement

internal class InTipConfigDialogListener(
    private val dialog: CustomDialog,
    private val fragment: DispatchListV2Fragment,
    private val url: String?
) : CustomDialog.OnBtnClickListener {

    override fun onSure() {
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("alertSettle", "sure"))
        dialog.cancel()
        fragment.toInPage(url ?: "")
    }

    override fun onCancel() {
        dialog.cancel()
    }
}
