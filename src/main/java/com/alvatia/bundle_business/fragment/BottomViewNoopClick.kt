/*
 * Callback taking a TextView that does nothing when invoked.
 */
package com.alvatia.bundle_business.fragment

import android.widget.TextView

private object BottomViewNoopClick : Function1<TextView, Unit> {

    override fun invoke(it: TextView) {
    }

}
