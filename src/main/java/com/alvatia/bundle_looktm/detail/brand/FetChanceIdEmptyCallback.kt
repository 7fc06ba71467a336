/*
 * A two-argument callback that ignores its user id and chance id.
 */
package com.alvatia.bundle_looktm.detail.brand

private object FetChanceIdEmptyCallback : (String?, String?) -> Unit {
    override fun invoke(userId: String?, chanceId: String?) {
    }
}
