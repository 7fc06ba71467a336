package com.alvatia.bundle_public.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup

import com.telnoren.lite.R

/**
 * A dialog that sits at the bottom of the screen, as wide as the screen, and slides in from below.
 * Subclasses set their content in onCreate after calling super.
 */
open class BottomDialog(context: Context) : Dialog(context, R.style.theme_dialog_from_bottom) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.let {
            it.setGravity(Gravity.BOTTOM)
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onStart() {
        super.onStart()
        // The content is set after super.onCreate, so the width is applied again once it is laid out.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
