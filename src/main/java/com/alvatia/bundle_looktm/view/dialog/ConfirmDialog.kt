/*
 * Shows a confirmation dialog with a title, a message and up to two buttons, each of which runs
 * its caller-supplied callback and then dismisses the dialog. A button whose label is null or
 * empty gets its visibility from false passed through toVisibility.
 */
package com.alvatia.bundle_looktm.view.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle

import com.telnoren.base.ext.clickWithTrigger
import com.telnoren.base.ext.string
import com.telnoren.lite.R
import com.alvatia.bundle_looktm.ext.toVisibility
import kotlinx.android.synthetic.main.dialog_simple.*

class ConfirmDialog(
    val cxt: Context,
    val title: String,
    val message: String,
    val leftBtn: String? = null,
    val rightBtn: String? = null,
    val leftListener: () -> Unit = {},
    val rightListener: () -> Unit = {}
) :
    Dialog(cxt, R.style.WorkDialog) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_simple)
        tvDialogTitle.text = title.string()
        tvDialogMessage.text = message.string()
        tvDialogLeft.text = leftBtn.string()
        tvDialogRight.text = rightBtn.string()

        // The callback runs before dismiss, so it executes while the dialog is still showing.
        tvDialogLeft.clickWithTrigger {
            leftListener.invoke()
            dismiss()
        }
        tvDialogRight.clickWithTrigger {
            rightListener.invoke()
            dismiss()
        }
        // Visibility is set after the listeners are attached, so a hidden button keeps its
        // listener.
        tvDialogLeft.visibility = (!leftBtn.isNullOrEmpty()).toVisibility()
        tvDialogRight.visibility = (!rightBtn.isNullOrEmpty()).toVisibility()
    }

}
