/*
 * A no-op callback object that takes no arguments and does nothing.
 */
package com.alvatia.bundle_search.dialog

object MoreConditionsDialogFirstDefault : () -> Unit {

    override fun invoke() {
    }
}
