/*
 * Text watcher that recolors a TextView according to whether the edited text is empty; only
 * afterTextChanged does anything.
 */
package com.alvatia.bundle_public.fragment

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.TextView
import com.telnoren.lite.R

class PublicItemStepFragment3GetWatchWatcher(private val view: TextView, private val fragment:PublicItemStepFragment3) : TextWatcher {
    /**
     * Empty text gets the _333333 color and any other text gets _a1a1a1, both read from the
     * fragment's resources.
     */
    override fun afterTextChanged(s: Editable) {
        view.setTextColor(if (TextUtils.isEmpty(s))
            fragment.resources.getColor(R.color._333333) else fragment.resources.getColor(R.color._a1a1a1))
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }
}
