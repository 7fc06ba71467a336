/*
 * Empties the phone input and hides its clear button with GONE, so the button takes no layout
 * space.
 */
package com.alvatia.bundle_looktm.service

import android.view.View
import android.widget.TextView

internal class ClearPhoneAction(private val fragment: DealFragment) : (TextView) -> Unit {
    override fun invoke(it: TextView) {
        fragment.binding.etMatchPhone.setText("")
        fragment.binding.tvMatchClear.visibility = View.GONE
    }
}
