package com.alvatia.bundle_business.fragment

import android.widget.TextView

/**
 * Click handler for a TextView whose body is empty, so calling it has no effect.
 */
object ShopFragmentSetClickNoop : (TextView) -> Unit {
    override fun invoke(p1: TextView) {
    }

}
