package com.alvatia.bundle_public.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle

import com.telnoren.lite.R
import kotlinx.android.synthetic.main.dialog_public_invite_tips.*

open class InvoteTipsDialog(var ctx: Context,
                            var ok: () -> Unit = {}) : Dialog(ctx) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_public_invite_tips)
        // Clears the window's default background so only the layout's own background is drawn.
        window?.setBackgroundDrawable(null)
        // A tap anywhere on the root closes the dialog and runs the ok action.
        dialog_public_exit_root.setOnClickListener {
            dismiss()
            ok()
        }

    }

}
