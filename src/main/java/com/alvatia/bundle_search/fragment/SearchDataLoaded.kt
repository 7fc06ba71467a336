/*
 * A no-op callback that takes a Boolean and ignores it.
 */
package com.alvatia.bundle_search.fragment

object SearchDataLoaded : (Boolean) -> Unit{
    override fun invoke(p1: Boolean) {
    }
}
