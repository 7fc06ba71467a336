/*
 * Receives a Boolean and discards it, doing nothing with the value.
 */
package com.alvatia.publish_demand.v4.fragment

internal object ModeTypeChangeEmptyCallback : (Boolean) -> Unit{
    override fun invoke(allowed: Boolean) {

    }
}
