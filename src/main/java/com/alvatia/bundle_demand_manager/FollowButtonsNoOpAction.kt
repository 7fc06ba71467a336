/*
 * A shared do-nothing action for follow buttons that need no callback.
 */
package com.alvatia.bundle_demand_manager

internal object FollowButtonsNoOpAction : Function0<Unit> {
    override fun invoke() = Unit
}
