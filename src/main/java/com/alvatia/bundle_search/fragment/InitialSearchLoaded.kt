/*
 * A no-op callback that takes a Boolean and ignores it.
 */
package com.alvatia.bundle_search.fragment

object InitialSearchLoaded : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
    }
}
