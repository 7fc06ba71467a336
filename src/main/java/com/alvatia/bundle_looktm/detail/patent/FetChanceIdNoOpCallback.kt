/*
 * A two-argument callback that does nothing with either ID, for callers that need some callback.
 */
package com.alvatia.bundle_looktm.detail.patent

object FetChanceIdNoOpCallback : (String?, String?) -> Unit {
    override fun invoke(userId: String?, chanceId: String?) {
    }

}
