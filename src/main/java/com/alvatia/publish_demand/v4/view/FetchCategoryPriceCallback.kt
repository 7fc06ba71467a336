/*
 * Supplies a (Boolean) -> Unit callback that ignores its flag and does nothing.
 */
package com.alvatia.publish_demand.v4.view

/**
 * No-op callback.
 */
internal object FetchCategoryPriceCallback : (Boolean) -> Unit {
    override fun invoke(flag: Boolean) {
    }

}
