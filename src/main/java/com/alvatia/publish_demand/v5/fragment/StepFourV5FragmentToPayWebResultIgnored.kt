package com.alvatia.publish_demand.v5.fragment

/**
 * Discards its Boolean result; invoke does nothing, for callers that require a callback.
 */
internal class StepFourV5FragmentToPayWebResultIgnored : Function1<Boolean, Unit> {
    override fun invoke(success: Boolean) {
    }

}
