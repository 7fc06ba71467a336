/*
 * Handles the shop dialog's buttons. Confirming opens the web bundle with a case or service page
 * chosen by isCase and then dismisses. Cancelling only dismisses.
 */
package com.alvatia.bundle_business.fragment

import android.os.Bundle

import com.telnoren.platform.container.ZbjContainer
import com.alvatia.bundle_business.view.ShopLeftDialog
import com.alvatia.config.Config

class ShopLeftDialogListener(private val dialog: ShopLeftDialog, private val isCase: Boolean) : ShopLeftDialog.OnBtnClickListener {
    override fun onSure() {
        ZbjContainer.getInstance().goBundle(dialog.context, "web", Bundle().apply {
            putString("url", if (isCase) Config.PROPMALL_CASE else Config.PROPMALL_SERVE)
        })
        dialog.dismiss()
    }

    override fun onCancel() {
        dialog.dismiss()
    }
}
