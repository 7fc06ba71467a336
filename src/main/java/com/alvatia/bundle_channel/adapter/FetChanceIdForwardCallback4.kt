/*
 * Forwards user id, chance id and demand to the callback given at construction, with nothing added
 * or changed.
 */
package com.alvatia.bundle_channel.adapter

internal class FetChanceIdForwardCallback4(private val callback: Function3<String?, String?, Boolean?, Unit>) :
    Function3<String?, String?, Boolean?, Unit> {
    override fun invoke(userId: String?, chanceId: String?, demand: Boolean?) {
        callback.invoke(userId, chanceId, demand)
    }
}
