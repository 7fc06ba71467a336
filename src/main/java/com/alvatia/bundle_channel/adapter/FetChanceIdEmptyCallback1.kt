/*
 * A callback for user id, chance id and demand that does nothing.
 */
package com.alvatia.bundle_channel.adapter

internal object FetChanceIdEmptyCallback1 : Function3<String?, String?, Boolean?, Unit> {
    override fun invoke(userId: String?, chanceId: String?, demand: Boolean?) {

    }
}
