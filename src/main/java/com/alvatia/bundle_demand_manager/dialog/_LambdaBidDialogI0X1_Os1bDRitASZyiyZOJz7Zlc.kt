/*
 * Forwards a click as View.OnClickListener by passing the view, the BidDialog and four captured
 * Ref.ObjectRef holders to a static BidDialog function.
 */
package com.alvatia.bundle_demand_manager.dialog

import android.view.View
import kotlin.jvm.internal.Ref

class _LambdaBidDialogI0X1_Os1bDRitASZyiyZOJz7Zlc(val first: Ref.ObjectRef<*>, val second: Ref.ObjectRef<*>, val third: Ref.ObjectRef<*>, val dialog: BidDialog, val fourth: Ref.ObjectRef<*>): View.OnClickListener {
    override fun onClick(view: View) {
        return BidDialog.`_lambda$I0X1_Os1bDRitASZyiyZOJz7Zlc`(first, second, third, dialog, fourth, view)
    }
}
