/*
 * Accepts a Boolean result and takes no action on it.
 */
package com.alvatia.publish_demand.v4.fragment

internal object  FetchEmployerInfoCallback : (Boolean) -> Unit{
    override fun invoke(value: Boolean) {
    }
}
