/*
 * Bottom dialog that shows the dialog_solution layout under a fixed title. The cancel view and the
 * temp view both only dismiss it, so it gives nothing back to the caller.
 */
package com.alvatia.bundle_public.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.telnoren.lite.R

/**
 * 解决方案
 */
@Deprecated(message = "废弃")
open class SolutionDialog(ctx: Context) : BottomDialog(ctx) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_solution)
        findViewById<TextView>(R.id.dialog_title).text = "解决方式"
        findViewById<TextView>(R.id.dialog_cancel).setOnClickListener {
            dismiss()
        }
        findViewById<View>(R.id.temp).setOnClickListener {
            dismiss()
        }
    }
}
