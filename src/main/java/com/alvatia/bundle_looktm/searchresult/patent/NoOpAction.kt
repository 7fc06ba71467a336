/*
 * Stateless singleton callback that does nothing when it is invoked.
 */
package com.alvatia.bundle_looktm.searchresult.patent

internal object NoOpAction : () -> Unit {
    override fun invoke() {
    }
}
