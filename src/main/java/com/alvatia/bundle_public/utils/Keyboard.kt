package com.alvatia.bundle_public.utils

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Shows and hides the soft keyboard for a view.
 */
object Keyboard {

    /**
     * Opens the keyboard on the view. With delay set, it waits until the view is laid out and can take focus.
     */
    @JvmStatic
    @JvmOverloads
    fun show(view: View?, delay: Boolean = false) {
        if (view == null) return
        val open = Runnable {
            view.requestFocus()
            val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            imm?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        }
        if (delay) view.postDelayed(open, 300) else open.run()
    }

    /**
     * Closes the keyboard of the window the view is in.
     */
    @JvmStatic
    fun hide(view: View?) {
        if (view == null) return
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
