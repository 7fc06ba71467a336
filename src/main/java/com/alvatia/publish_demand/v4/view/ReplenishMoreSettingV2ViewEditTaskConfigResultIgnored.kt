/*
 * A Boolean callback that ignores its result and does nothing.
 */
package com.alvatia.publish_demand.v4.view

private object ReplenishMoreSettingV2ViewEditTaskConfigResultIgnored : Function1<Boolean, Unit> {
    override fun invoke(success: Boolean) {}
}
