/*
 * Recolors a TextView after each edit, using one color resource while the text is empty and
 * another once it has content. Both colors are resolved through the fragment's resources.
 */
package com.alvatia.bundle_parttime.newprocess

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.TextView

import com.telnoren.lite.R

internal class ColorTextWatcher(
    private val view: TextView,
    private val fragment: NewPartTimeStepOneFragment
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    /**
     * This runs after every change, including programmatic setText calls, so the color always
     * matches the current content.
     */
    override fun afterTextChanged(s: Editable) {
        view.setTextColor(
            if (TextUtils.isEmpty(s)) fragment.resources.getColor(R.color._333333)
            else fragment.resources.getColor(R.color._a1a1a1)
        )
    }
}
