/*
 * Passes the current text of the et_input field to the view's listener through changeToBigao, and
 * does nothing when no listener is set.
 */
package com.alvatia.publish_demand.v4.view

import android.widget.EditText

import com.telnoren.lite.R

internal class WaiBaoModeViewBigaoChangeAction(private val view: WaiBaoModeView) : Function0<Unit> {
    override fun invoke() {
        view.onItemClickListener?.changeToBigao(view.findViewById<EditText>(R.id.et_input).text.toString())
    }
}
