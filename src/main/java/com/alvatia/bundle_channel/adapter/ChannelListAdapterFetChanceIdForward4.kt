/*
 * Wraps a three-argument callback as a function object; invoke hands user id, chance id and flag
 * straight to it.
 */
package com.alvatia.bundle_channel.adapter

internal class ChannelListAdapterFetChanceIdForward4(
    private val callback: (String?, String?, Boolean?) -> Unit
) : (String?, String?, Boolean?) -> Unit {
    override fun invoke(userId: String?, chanceId: String?, isNewDemand: Boolean?) {
        callback(userId, chanceId, isNewDemand)
    }
}
