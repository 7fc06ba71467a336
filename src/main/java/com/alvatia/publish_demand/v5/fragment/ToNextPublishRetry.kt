package com.alvatia.publish_demand.v5.fragment

/** Publish with the default callback. */
internal class ToNextPublishRetry(private val fragment: StepOneV5Fragment) : Function0<Unit> {
    override fun invoke() {
        // Uses publishDemand's default callback, unlike the live-code path.
        fragment.publishDemand()
    }
}
