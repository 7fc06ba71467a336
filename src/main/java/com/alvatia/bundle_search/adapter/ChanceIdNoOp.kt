/*
 * Callback with the same three-argument shape that ignores every call.
 */
package com.alvatia.bundle_search.adapter

internal object ChanceIdNoOp : (String?, String?, Boolean?) -> Unit {
    override fun invoke(userId: String?, chanceId: String?, isDemand: Boolean?) { }
}
