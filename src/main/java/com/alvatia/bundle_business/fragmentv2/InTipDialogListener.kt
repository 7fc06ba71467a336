/*
 * Handles the settle tip dialog. Both buttons close it. Confirm also logs the sure click and opens
 * the in page with the view model's toInUrl, which is read at click time.
 */
package com.alvatia.bundle_business.fragmentv2

import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.bundle_business.view.CustomDialog
import com.alvatia.config.ClickElement

internal class InTipDialogListener(
    private val dialog: CustomDialog,
    private val fragment: DispatchListV2Fragment
) : CustomDialog.OnBtnClickListener {

    override fun onSure() {
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("alertSettle", "sure"))
        dialog.cancel()
        fragment.toInPage(fragment.viewModel.toInUrl)
    }

    override fun onCancel() {
        dialog.cancel()
    }
}
