package com.alvatia.publish_demand.v4.view

/**
 * Shared callback for places where the Boolean result needs no handling.
 */
private object GetEditTaskConfigBooleanLambda : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        // No op
    }
}
