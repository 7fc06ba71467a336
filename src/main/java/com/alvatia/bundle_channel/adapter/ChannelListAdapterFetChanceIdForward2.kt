/*
 * Wraps a three-argument callback as a function object whose invoke passes all three values
 * through unchanged, nulls included.
 */
package com.alvatia.bundle_channel.adapter

internal class ChannelListAdapterFetChanceIdForward2(
    private val callback: (String?, String?, Boolean?) -> Unit
) : (String?, String?, Boolean?) -> Unit {
    override fun invoke(userId: String?, chanceId: String?, isNewDemand: Boolean?) {
        callback(userId, chanceId, isNewDemand)
    }
}
