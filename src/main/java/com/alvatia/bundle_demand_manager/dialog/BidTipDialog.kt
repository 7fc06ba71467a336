/*
 * Shows a full-screen tip dialog that walks through two steps. The first tap on the next button
 * swaps the middle image, changes the button text and sets step to 1. A second tap, the close
 * icon, or a touch outside dismisses it.
 */
package com.alvatia.bundle_demand_manager.dialog

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import com.telnoren.lite.R

class BidTipDialog(context: Context) : Dialog(context, R.style.dialog)  {
    var step = 0
    private fun init() {
        window!!.requestFeature(Window.FEATURE_NO_TITLE)
        setContentView(View.inflate(context, R.layout.dialog_bid_tip, null))
        window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        setCanceledOnTouchOutside(true)

        findViewById<Button>(R.id.qrbNext).setOnClickListener {
            // Step 0 advances to step 1 and stays open. Any other value dismisses.
            if (step == 0) {
                findViewById<ImageView>(R.id.iv_mid).setImageResource(R.drawable.icon_bid_tip_mid2)
                findViewById<Button>(R.id.qrbNext).setText("知道了")
                step = 1

            } else {
                dismiss()
            }

        }

        findViewById<ImageView>(R.id.ivClode).setOnClickListener { dismiss() }

    }

    /**
     * Runs while the dialog is being built, so the views and listeners exist before show.
     */
    init {
        init()
    }
}
