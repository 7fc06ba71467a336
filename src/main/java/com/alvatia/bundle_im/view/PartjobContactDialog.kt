/*
 * Shows a message dialog with a title, a message, a confirm button and an optional cancel button.
 * Every text passes through the string() extension before it is shown. Each button runs its
 * callback and then dismisses the dialog. Both callbacks default to doing nothing.
 */
package com.alvatia.bundle_im.view

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.telnoren.base.ext.clickWithTrigger
import com.telnoren.base.ext.string
import com.telnoren.lite.R

class PartjobContactDialog(val cxt: Context,
                           val title:String,
                           val message:String,
                           val btn:String?=null,
                           val listener:()->Unit={},
                           val btnCancel:String?=null,
                           val cancelListener:()->Unit={}): Dialog(cxt, R.style.WorkDialog){
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_partjob_contact)
        findViewById<TextView>(R.id.tvDialogTitle).text = title.string()
        findViewById<TextView>(R.id.tvDialogMessage).text = message.string()
        findViewById<TextView>(R.id.tvDialogOk).text = btn.string()
        // The listener runs before dismiss, so it still sees the dialog while it is showing.
        findViewById<TextView>(R.id.tvDialogOk).clickWithTrigger {
            listener.invoke()
            dismiss()
        }
        // The cancel button and its divider are made visible only when btnCancel is non-empty, so
        // a null or empty value gives a single-button dialog.
        if(!btnCancel.isNullOrEmpty()) {
            findViewById<TextView>(R.id.tvDialogCancel).visibility = View.VISIBLE
            findViewById<View>(R.id.vLine).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvDialogCancel).text = btnCancel.string()
            findViewById<TextView>(R.id.tvDialogCancel).clickWithTrigger {
                cancelListener.invoke()
                dismiss()
            }
        }
    }
}
