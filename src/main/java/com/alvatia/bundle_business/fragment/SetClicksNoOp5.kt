/*
 * A click handler for a RelativeLayout that ignores the tap; callers reuse INSTANCE.
 */
package com.alvatia.bundle_business.fragment

import android.widget.RelativeLayout

internal class SetClicksNoOp5 : (RelativeLayout) -> Unit {
    companion object {
        internal val INSTANCE: SetClicksNoOp5 = SetClicksNoOp5()
    }
    override fun invoke(it: RelativeLayout) {
        // 点击无操作
    }
}
