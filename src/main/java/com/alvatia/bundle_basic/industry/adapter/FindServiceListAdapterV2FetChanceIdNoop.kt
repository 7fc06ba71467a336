/*
 * A shared function object that accepts the three nullable arguments and does nothing.
 */
package com.alvatia.bundle_basic.industry.adapter

internal object FindServiceListAdapterV2FetChanceIdNoop : (String?, String?, Boolean?) -> Unit {

    override fun invoke(p1: String?, p2: String?, p3: Boolean?) {
    }
}
