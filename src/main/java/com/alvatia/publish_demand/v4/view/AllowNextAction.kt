/*
 * A callback that accepts a Boolean and does nothing with it.
 */
package com.alvatia.publish_demand.v4.view

internal object AllowNextAction : (Boolean) -> Unit {
    override fun invoke(allow: Boolean) {

    }
}
