/*
 * A no-op default for SortedDialog's onCancel, so closing triggers nothing.
 */
package com.alvatia.bundle_search.dialog

object SortedDialogDefaultCancel : () -> Unit {

    override fun invoke() {
    }
}
