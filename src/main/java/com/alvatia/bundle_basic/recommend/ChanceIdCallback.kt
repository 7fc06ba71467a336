/*
 * Wraps another three-argument callback and passes the user id, chance id and flag to it
 * unchanged.
 */
package com.alvatia.bundle_basic.recommend


internal class ChanceIdCallback(private val callback: Function3<String?, String?, Boolean?, Unit>) : Function3<String?, String?, Boolean?, Unit> {
    override fun invoke(userId: String?, chanceId: String?, isHalfLeave: Boolean?) {
        callback.invoke(userId, chanceId, isHalfLeave)
    }
}
