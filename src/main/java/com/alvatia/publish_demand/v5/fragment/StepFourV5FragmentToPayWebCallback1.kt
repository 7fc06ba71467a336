package com.alvatia.publish_demand.v5.fragment

/**
 * This is an empty handler, so the boolean result it receives is ignored.
 */
internal class StepFourV5FragmentToPayWebCallback1 : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
    }

}
