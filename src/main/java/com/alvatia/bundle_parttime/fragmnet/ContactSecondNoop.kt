/*
 * An empty callback that takes no arguments and has no side effects.
 */
package com.alvatia.bundle_parttime.fragmnet

object ContactSecondNoop : () -> Unit {
    override fun invoke() { }
}
