/*
 * Shows a two-button dialog in the theme_dialog_nomal style: dialog_public_exit_yes runs cancle
 * and dialog_public_exit_no runs ok, and each button then dismisses.
 */
package com.alvatia.bundle_public.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView

import com.telnoren.lite.R

open class ExitDialog(var ctx: Context, var ok:()->Unit = {},var cancle:()->Unit = {}):Dialog(ctx, R.style.theme_dialog_nomal) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_public_exit)
        // An empty listener makes taps on the root layout count as handled without any action.
        findViewById<LinearLayout>(R.id.dialog_public_exit_root)!!.setOnClickListener {    }
        findViewById<TextView>(R.id.dialog_public_exit_yes)!!.setOnClickListener{
            cancle.invoke()
            dismiss()
        }
        findViewById<TextView>(R.id.dialog_public_exit_no)!!.setOnClickListener{
            ok.invoke()
            dismiss()
        }
    }
}
