/*
 * On true, runs the dialog's callBack and then dismisses the dialog; false does nothing.
 */
package com.alvatia.publish_demand.v6.view

internal class DemandDesV6DialogConfirmListener(private val dialog: DemandDesV6Dialog) :
    (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        if (success) {
            dialog.callBack.invoke()
            dialog.dismiss()
        }
    }
}
