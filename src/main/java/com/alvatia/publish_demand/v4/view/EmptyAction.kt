/*
 * Another no-argument callback whose invoke does nothing at all.
 */
package com.alvatia.publish_demand.v4.view

internal object EmptyAction : () -> Unit {
    override fun invoke() {

    }
}
