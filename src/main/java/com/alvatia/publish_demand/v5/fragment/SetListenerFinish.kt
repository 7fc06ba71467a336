/*
 * A zero-argument callback that finishes the fragment's host activity when invoked.
 */
package com.alvatia.publish_demand.v5.fragment

internal class SetListenerFinish(private val fragment: StepOneV5Fragment) : Function0<Unit> {
    override fun invoke() {
        fragment.requireActivity().finish()
    }
}
