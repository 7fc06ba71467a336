/*
 * Sets the colour of a given TextView whenever the watched text changes, using one of two colour
 * resources depending on whether the text is empty.
 */
package com.alvatia.bundle_public.newprocess

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.TextView
import com.telnoren.lite.R

/**
 * @Package     :com.alvatia.bundle_public.newprocess
 **/
class NewPublicItemStepFragment3GetWatchWatch1(private val view: TextView, private val fragment: NewPublicItemStepFragment3) : TextWatcher {
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }
    override fun afterTextChanged(s: Editable) {
        // Empty text, including text cleared to nothing, picks the _333333 resource; any other
        // text picks _a1a1a1.
        view.setTextColor((if(TextUtils.isEmpty(s)) fragment.resources.getColor(R.color._333333) else fragment.resources.getColor(R.color._a1a1a1)))
    }
}
