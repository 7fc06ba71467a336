/*
 * Callback that takes a LinearLayout, ignores it and does nothing.
 */
package com.alvatia.bundle_looktm.shopcar

import android.widget.LinearLayout

private object NoOpLinearLayoutAction : (LinearLayout) -> Unit {
    override fun invoke(view: LinearLayout) {
    }
}
