/*
 * A no-op callback with no arguments; invoking it does nothing.
 */
package com.alvatia.bundle_search.fragment

object SetListenerDone : () -> Unit {
    override fun invoke() {
    }
}
