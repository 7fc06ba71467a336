/*
 * Swallows a Boolean result by doing nothing when invoked.
 */
package com.alvatia.publish_demand.v4.view

private object EditTaskConfigResultIgnored : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        // No op
    }
}
