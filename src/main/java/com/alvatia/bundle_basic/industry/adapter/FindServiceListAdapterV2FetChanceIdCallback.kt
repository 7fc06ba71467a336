/*
 * Wraps a three-argument lambda in a named function class and forwards each call to it unchanged.
 */
package com.alvatia.bundle_basic.industry.adapter

internal class FindServiceListAdapterV2FetChanceIdCallback(private val callback: (String?, String?, Boolean?) -> Unit) : (String?, String?, Boolean?) ->  Unit {

    override fun invoke(p1: String?, p2: String?, p3: Boolean?) { callback.invoke(p1, p2, p3) }
}
