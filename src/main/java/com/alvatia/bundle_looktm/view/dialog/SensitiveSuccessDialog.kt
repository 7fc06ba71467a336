/*
 * Shows the success layout in a default-themed dialog; its close button runs the caller's close
 * callback and then dismisses the dialog.
 */
package com.alvatia.bundle_looktm.view.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View

import com.telnoren.base.ext.clickWithTrigger
import com.telnoren.lite.R

class SensitiveSuccessDialog(
    val cxt: Context,
    val close: () -> Unit = {}
) :
    Dialog(cxt) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_sensitive_success)
        // The button id comes from a different R class than the layout.
        findViewById<View>(com.telnoren.parttime.R.id.btn_close).clickWithTrigger {
            close()
            dismiss()
        }
    }
}
