/*
 * A callback that takes no arguments and has no effect.
 */
package com.alvatia.publish_demand.v4.view

internal object EditTaskConfigAction : () -> Unit {
    override fun invoke() {}
}
