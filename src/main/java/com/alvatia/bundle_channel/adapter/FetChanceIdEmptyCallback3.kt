/*
 * Accepts user id, chance id and demand, and ignores all three.
 */
package com.alvatia.bundle_channel.adapter

internal object FetChanceIdEmptyCallback3 : Function3<String?, String?, Boolean?, Unit> {
    override fun invoke(userId: String?, chanceId: String?, demand: Boolean?) {

    }
}
