/*
 * Shows a confirmation dialog from the dialog_pubdemand_exit layout. The yes and no views run the
 * ok or cancle callback and then dismiss the dialog. Both callbacks default to no-ops, so either
 * button still closes the dialog when none is passed. content is read only in onCreate, so
 * changing it after creation does not change the shown text.
 */
package com.alvatia.bundle_public.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView

import com.telnoren.lite.R

open class PubDemandExitDialog(
    var ctx: Context,
    var content: String? = null,
    var ok: () -> Unit = {},
    var cancle: () -> Unit = {}
) : Dialog(ctx, R.style.theme_dialog_nomal) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_pubdemand_exit)
        // When content is null or empty, the layout's own texts stay. Otherwise the message and
        // the yes label ("确定") are both replaced.
        if(!content.isNullOrEmpty()){
            findViewById<TextView>(R.id.tvContent).text= content
            findViewById<TextView>(R.id.dialog_public_exit_yes).text= "确定"
        }

        // Consumes clicks on the root so they do nothing
        findViewById<LinearLayout>(R.id.dialog_public_exit_root).setOnClickListener{
        }

        // ok runs before dismiss, so if ok throws, the dialog stays open.
        findViewById<TextView>(R.id.dialog_public_exit_yes).setOnClickListener {
            ok()
            dismiss()
        }

        findViewById<TextView>(R.id.dialog_public_exit_no).setOnClickListener {
            cancle()
            dismiss()
        }
    }
}
