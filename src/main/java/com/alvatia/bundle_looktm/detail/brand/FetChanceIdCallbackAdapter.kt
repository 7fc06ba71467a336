/*
 * Adapts a two-argument user id and chance id callback to a three-argument one by dropping the
 * Boolean flag.
 */
package com.alvatia.bundle_looktm.detail.brand

private class FetChanceIdCallbackAdapter(private val callback: (String?, String?) -> Unit) :
    (String?, String?, Boolean?) -> Unit {
    override fun invoke(userId: String?, chanceId: String?, flag: Boolean?) {
        callback(userId, chanceId)
    }
}
