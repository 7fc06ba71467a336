/*
 * Function object that accepts a Boolean, ignores it, and does nothing.
 */
package com.alvatia.publish_demand.v5.view

private object PubDemandDesViewAllowNext1 : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
    }

}
