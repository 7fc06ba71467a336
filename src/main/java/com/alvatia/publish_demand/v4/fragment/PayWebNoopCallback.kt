package com.alvatia.publish_demand.v4.fragment

/**
 * Accepts the pay result flag and does nothing with it.
 */
internal object PayWebNoopCallback : kotlin.jvm.functions.Function1<Boolean, Unit> {
    override fun invoke(it: Boolean) = Unit
}
