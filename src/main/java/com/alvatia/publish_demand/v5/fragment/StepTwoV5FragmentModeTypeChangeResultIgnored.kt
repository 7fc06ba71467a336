/*
 * Shared no-op Boolean callback that discards the result it receives.
 */
package com.alvatia.publish_demand.v5.fragment

internal object StepTwoV5FragmentModeTypeChangeResultIgnored : Function1<Boolean, Unit> {
    override fun invoke(allowed: Boolean) {
    }
}
