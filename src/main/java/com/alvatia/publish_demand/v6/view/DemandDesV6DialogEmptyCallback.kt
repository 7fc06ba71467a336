/*
 * A no-argument callback whose invoke body is empty, so calling it does nothing.
 */
package com.alvatia.publish_demand.v6.view

internal object DemandDesV6DialogEmptyCallback : () -> Unit{
    override fun invoke() {

    }
}
