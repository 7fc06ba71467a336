/*
 * Ignores the incoming string and reruns publishDemand without a callback argument.
 */
package com.alvatia.publish_demand.v5.fragment

internal class ToNextPublishRetryWithId(private val fragment: StepOneV5Fragment) : Function1<String, Unit> {
    override fun invoke(result: String) {
        fragment.publishDemand()
    }
}
