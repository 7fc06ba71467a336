/*
 * A no-argument callback that does nothing when invoked.
 */
package com.alvatia.publish_demand.v4.view

internal object BigoPriorityRequestEmptyAction : () -> Unit {
    override fun invoke() {

    }
}
