/*
 * Shows a bottom sheet of three text buttons: cancel just closes it, while add-budget and
 * quoted-price report 1 or 2 to callBack before closing.
 */
package com.alvatia.publish_demand.v4.view

import android.content.Context
import android.os.Bundle
import android.widget.TextView
import com.telnoren.lite.R
import com.alvatia.bundle_public.dialog.BottomDialog

class PublishDemandBudgetDialog(
    val ctx: Context,
    var callBack: (Int) -> Unit = {}
) : BottomDialog(ctx) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.publish_demand_budget_dialog)
        setCanceledOnTouchOutside(true)
        // Listeners are set only after setContentView, because findViewById needs the inflated
        // layout.
        setLinstener()
    }

    private fun setLinstener() {
        findViewById<TextView>(R.id.tv_cancle).setOnClickListener { this.dismiss() }
        findViewById<TextView>(R.id.tv_add_budget).setOnClickListener {
            callBack(1)
            this.dismiss()
        }
        findViewById<TextView>(R.id.tv_quoted_price).setOnClickListener {
            callBack(2)
            this.dismiss()
        }
    }
}
