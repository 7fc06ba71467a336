package com.alvatia.publish_demand.v4.fragment

/**
 * A (Boolean) -> Unit callback that ignores its result and does nothing.
 */
internal object PublicDemandNoopCallback : (Boolean) -> Unit {
    override fun invoke(it: Boolean) = Unit
}
