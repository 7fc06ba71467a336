/*
 * A shared no-argument function that does nothing when invoked.
 */
package com.alvatia.bundle_public

internal object ExitDialogNoOp : Function0<Unit> {
    override fun invoke() {
    }
}
