/*
 * Text-view callback for the bottom view whose invoke does nothing.
 */
package com.alvatia.bundle_business.fragment

import android.widget.TextView

internal object InitBottomViewTextAction : (TextView) -> Unit{
    override fun invoke(it: TextView) {
    }
}
