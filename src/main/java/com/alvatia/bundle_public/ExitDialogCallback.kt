/*
 * Wraps a no-argument lambda so invoking this object runs it.
 */
package com.alvatia.bundle_public

internal class ExitDialogCallback(private val cb: () -> Unit) : () -> Unit {
    override fun invoke() {
        cb()
    }
}
