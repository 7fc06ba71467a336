/*
 * Singleton no-argument callback that performs no action when it is invoked.
 */
package com.alvatia.bundle_parttime.fragmnet

internal object InviteNoopAction : () -> Unit {
    override fun invoke() {}
}
