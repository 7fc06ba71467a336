/*
 * Passes user id, chance id and demand unchanged to the wrapped callback and adds no logic of its
 * own.
 */
package com.alvatia.bundle_channel.adapter

internal class FetChanceIdForwardCallback2(private val callback: Function3<String?, String?, Boolean?, Unit>) :
    Function3<String?, String?, Boolean?, Unit> {
    override fun invoke(userId: String?, chanceId: String?, demand: Boolean?) {
        callback.invoke(userId, chanceId, demand)
    }
}
