package com.alvatia.bundle_business.fragment

import android.widget.TextView

/**
 * A singleton, so every caller shares this one instance.
 */
internal object InitBottomViewTextHandler : (TextView) -> Unit {

    // The bottom text view needs no extra setup
    override fun invoke(txtZbjPromiseTips: TextView) {
    }
}
