/*
 * A do-nothing click handler for a RelativeLayout, shared through a single INSTANCE.
 */
package com.alvatia.bundle_business.fragment

import android.widget.RelativeLayout

internal class SetClicksNoOp4 : (RelativeLayout) -> Unit {
    companion object {
        internal val INSTANCE: SetClicksNoOp4 = SetClicksNoOp4()
    }
    override fun invoke(it: RelativeLayout) {
        // 点击无操作
    }
}
