/*
 * When given true, runs the dialog's callback and then dismisses it; false does nothing.
 */
package com.alvatia.publish_demand.v5.view

internal class DemandDesV5DialogSetLinstener31(private val dialog: DemandDesV5Dialog) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        if (p1) {
            dialog.callBack.invoke()
            dialog.dismiss()
        }
    }
}
