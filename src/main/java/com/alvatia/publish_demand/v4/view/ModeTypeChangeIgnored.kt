/*
 * A Boolean? callback that ignores whatever answer it is given.
 */
package com.alvatia.publish_demand.v4.view

object ModeTypeChangeIgnored : (Boolean?) -> Unit {
    override fun invoke(b: Boolean?) {

    }
}
