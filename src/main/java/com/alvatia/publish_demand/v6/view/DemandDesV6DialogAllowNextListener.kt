/*
 * Receives whether the next step may be tapped, but invoke's empty body ignores it.
 */
package com.alvatia.publish_demand.v6.view

/**
 * 控制：是否可以点击下一步
 */
internal object DemandDesV6DialogAllowNextListener : (Boolean) -> Unit{
    override fun invoke(allow: Boolean) {

    }
}
