/*
 * Wraps a three-argument function and passes every argument to it unchanged.
 */
package com.alvatia.bundle_search.adapter

internal class FetChanceIdForwarder(private val callback: (String?, String?, Boolean?) -> Unit) : (String?, String?, Boolean?) -> Unit {
    override fun invoke(p1: String?, p2: String?, p3: Boolean?) {
        callback.invoke(p1, p2, p3)
    }

}
