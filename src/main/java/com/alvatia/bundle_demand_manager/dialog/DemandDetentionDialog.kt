/*
 * Shows a centered, wrap-content dialog with a transparent background and a cancel and a confirm
 * button. Cancel and a touch outside dismiss it. Confirm only invokes the supplied callback.
 */
package com.alvatia.bundle_demand_manager.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import com.telnoren.lite.R

class DemandDetentionDialog(context: Context, val confirm:()->Unit ): Dialog(context, R.style.theme_dialog_from_bottom) {
    init {
        // The content is set during construction, so the findViewById calls in initView can find
        // the buttons.
        window!!.setContentView(R.layout.dialog_demanddetention)
        val params = window!!.attributes
        params.width=ViewGroup.LayoutParams.WRAP_CONTENT
        params.height=ViewGroup.LayoutParams.WRAP_CONTENT
        params.gravity = Gravity.CENTER
        window!!.attributes = params
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setCanceledOnTouchOutside(true)
        initView()
    }

    private fun initView(){
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            this.dismiss()
        }
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener{
            // The dialog is not dismissed here, so it stays open unless confirm dismisses it.
            confirm()
        }
    }
}
