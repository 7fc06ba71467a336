/*
 * Runs the dialog's callBack and then dismisses the dialog, but only when invoked with true.
 */
package com.alvatia.publish_demand.v4.view

internal class DemandDesV4DialogAllowedDismissAction(private val dialog: DemandDesV4Dialog) : (Boolean) -> Unit {
    override fun invoke(complete: Boolean) {
        if (complete) {
            dialog.callBack()
            dialog.dismiss()
        }
    }
}
