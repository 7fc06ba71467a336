/*
 * Turns a two-argument callback into a three-argument one: the Boolean flag is dropped, and the
 * user and chance IDs are passed on unchanged.
 */
package com.alvatia.bundle_looktm.detail.patent

class FetChanceIdCallbackAdapter(private val callback: (String?, String?) -> Unit) : (String?, String?, Boolean?) -> Unit {
    override fun invoke(userId: String?, chanceId: String?, flag: Boolean?) {
        callback.invoke(userId, chanceId)
    }

}
