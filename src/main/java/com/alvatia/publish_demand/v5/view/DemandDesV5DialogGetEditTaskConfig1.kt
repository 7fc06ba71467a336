/*
 * Empty function object whose invoke takes nothing and does nothing.
 */
package com.alvatia.publish_demand.v5.view

private object DemandDesV5DialogGetEditTaskConfig1 : () -> Unit {
    override fun invoke() {
    }

}
