/*
 * Shows a dialog with a title, a close icon and two choice areas. The close icon only dismisses.
 * The left and right areas each run their own callback and then dismiss. Both callbacks default to
 * no-ops.
 */
package com.alvatia.bundle_im.view

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import com.telnoren.base.ext.clickWithTrigger
import com.telnoren.base.ext.string
import com.telnoren.lite.R

class PartjobContactTwoDialog(val cxt: Context,
                              val title:String,
                              val leftListener:()->Unit={},
                              val rightlListener:()->Unit={}): Dialog(cxt, R.style.WorkDialog){
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_partjob_contact_two)
        findViewById<TextView>(R.id.tvDialogTitle).text = title.string()
        // Closing calls neither listener, so callers cannot tell a close apart from the dialog
        // never being answered.
        findViewById<ImageView>(R.id.ivClose).clickWithTrigger {
            dismiss()
        }
        // The listener is invoked before dismiss, the same order used for the right area.
        findViewById<QMUIRoundLinearLayout>(R.id.qrlLeft).clickWithTrigger {
            leftListener.invoke()
            dismiss()
        }
        findViewById<QMUIRoundLinearLayout>(R.id.qrlRight).clickWithTrigger {
            rightlListener.invoke()
            dismiss()
        }
    }
}
