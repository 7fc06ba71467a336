/*
 * Shows a top-anchored, screen-wide dialog that the user can leave only through its one button.
 * Showing it logs a "popup" click event, and the button logs "clickIKnow" and then dismisses. Any
 * exception from showing is printed and swallowed, and in that case the popup event is not logged.
 */
package com.alvatia.bundle_business.view

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.widget.TextView

import com.telnoren.lite.R
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.af.BaseApplication
import com.alvatia.config.ClickElement

class GuideEnterShopDialog(context: Context) : Dialog(context, R.style.IM_Transparent2) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_guide_entershop)

        // The dialog window is expected to exist once onCreate runs, so the force-unwrap throws
        // only if it does not.
        val window = window!!
        val wl = window.attributes
        wl.gravity = Gravity.TOP
        wl.alpha = 1.0f
        // The width comes from the app-wide BaseApplication.WIDTH value, not from the layout.
        wl.width = BaseApplication.WIDTH
        window.attributes = wl
        setCanceledOnTouchOutside(false)
        // With cancel and outside-touch dismissal both off, back presses and taps outside do
        // nothing.
        setCancelable(false)
        findViewById<TextView>(R.id.tv_enter_shop).setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("clickIKnow", null))
            dismiss()
        }
    }

    override fun show() {
        try {
            super.show()
            // The event is logged only after super.show returns without throwing.
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("popup", null))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
