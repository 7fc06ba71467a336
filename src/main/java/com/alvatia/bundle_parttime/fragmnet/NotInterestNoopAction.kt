/*
 * Singleton no-argument callback that does nothing when it is invoked.
 */
package com.alvatia.bundle_parttime.fragmnet

internal object NotInterestNoopAction : () -> Unit {
    override fun invoke() {}
}
