/*
 * A single shared three-argument function that ignores all of its arguments.
 */
package com.alvatia.bundle_search.adapter

internal object FetChanceIdNoop : (String?, String?, Boolean?) -> Unit {
    override fun invoke(p1: String?, p2: String?, p3: Boolean?) {
        // do nothing
    }

}
