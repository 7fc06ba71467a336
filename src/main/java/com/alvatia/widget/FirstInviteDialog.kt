/*
 * Full-screen, cancel-on-outside-touch dialog built from a layout. Its OK button opens a router
 * URI carrying demandId and check=1, then dismisses the dialog; the close image only dismisses it.
 */
package com.alvatia.widget

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.github.mzule.activityrouter.router.Routers
import com.telnoren.lite.R

class FirstInviteDialog(context: Context) : Dialog(context, R.style.dialog) {

    var demandId: String? = null

    init {
        init()
    }

    private fun init() {
        // Window features have to be requested before setContentView, or Android throws.
        window!!.requestFeature(Window.FEATURE_NO_TITLE)
        val view = View.inflate(context, R.layout.dialog_first_invite, null)
        setContentView(view)
        window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT)
        setCanceledOnTouchOutside(true)

        findViewById<TextView>(R.id.tv_ok).setOnClickListener {
            // demandId is read when the button is tapped, so it must be assigned before the user
            // can tap.
            Routers.open(context, "zbj://telnoren.com/me/requirementsdetail?demandId=$demandId&check=1")
            dismiss()
        }
        findViewById<ImageView>(R.id.ivClode).setOnClickListener {
            dismiss()
        }
    }
}
