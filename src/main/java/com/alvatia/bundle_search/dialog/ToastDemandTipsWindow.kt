/*
 * Shows a tips popup that sizes itself to its inflated content. It does not take focus, so the
 * underlying screen keeps input. A touch outside the popup can close it.
 */
package com.alvatia.bundle_search.dialog

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import com.telnoren.lite.R

class ToastDemandTipsWindow(val context: Context) : PopupWindow() {

    init {
        // The layout is inflated with no parent, so its root layout params are not applied.
        setContentView(LayoutInflater.from(context).inflate(R.layout.pop_toastdemandtips, null))
        setStyle()
    }
    private fun setStyle() {
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // A popup that is not focusable does not take key events such as back from the window
        // beneath it.
        isFocusable = false
        isOutsideTouchable = true
        setBackgroundDrawable(ColorDrawable(0)) // Transparent color
    }
}
