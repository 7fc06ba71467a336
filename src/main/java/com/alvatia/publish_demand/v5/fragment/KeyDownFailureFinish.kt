/*
 * Ignores the string result and finishes the fragment's host activity.
 */
package com.alvatia.publish_demand.v5.fragment

internal class KeyDownFailureFinish(private val fragment: StepOneV5Fragment) : Function1<String, Unit> {
    override fun invoke(result: String) {
        fragment.requireActivity().finish()
    }
}
