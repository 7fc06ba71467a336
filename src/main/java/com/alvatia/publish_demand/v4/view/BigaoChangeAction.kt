/*
 * Reads the current text of the et_input field and passes it to the view's listener through
 * changeToBigao. It does nothing when no listener is set.
 */
package com.alvatia.publish_demand.v4.view

import android.view.View
import android.widget.EditText

import com.telnoren.lite.R

/**
 * Change to bigao with the entered price text.
 */
internal class BigaoChangeAction(
    private val view: WaiBaoModeViewV2
) : () -> Unit {
    override fun invoke() {
        if (view.onItemClickListener != null) {
            view.onItemClickListener!!.changeToBigao((view.findViewById<View>(R.id.et_input) as EditText).text.toString())
        }
    }
}
