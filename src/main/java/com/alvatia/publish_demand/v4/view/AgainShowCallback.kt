/*
 * Supplies a (Boolean) -> Unit callback whose invoke ignores its argument and does nothing.
 */
package com.alvatia.publish_demand.v4.view

/**
 * No-op callback.
 */
internal object AgainShowCallback : (Boolean) -> Unit {
    override fun invoke(show: Boolean) {
    }
}
