/*
 * Button listener for the sign tip dialog: confirm logs the response URL, closes the dialog and
 * opens that URL in the web bundle; cancel just closes.
 */
package com.alvatia.utils

import android.os.Bundle

import com.telnoren.platform.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.bundle_business.manager.SignTipDialog
import com.alvatia.bundle_business.model.response.SignResponse
import com.alvatia.config.ClickElement

class SignDialogClickListener(private val data: SignResponse, private val dialog: SignTipDialog) : SignTipDialog.OnBtnClickListener {
    override fun onSure() {
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("clickSignPop", data.url))
        dialog.cancel()
        val bundle = Bundle()
        bundle.putString("url", data.url)
        // The dialog's context is still read after cancel, to start the web bundle.
        ZbjContainer.getInstance().goBundle(dialog.context, "web", bundle)
    }

    override fun onCancel() {
        dialog.cancel()
    }
}
