/*
 * Wraps a three-argument callback and passes user ID, chance ID and demand flag through unchanged.
 */
package com.alvatia.bundle_search.adapter

internal class ChanceIdCallbackForwarder(private val callback: (String?, String?, Boolean?) -> Unit) : (String?, String?, Boolean?) -> Unit {
    override fun invoke(userId: String?, chanceId: String?, isDemand: Boolean?) {
        callback(userId, chanceId, isDemand)
    }
}
