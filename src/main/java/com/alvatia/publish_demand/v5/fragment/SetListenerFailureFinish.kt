/*
 * SetListenerSaveOrLogin's save-failure callback, which ignores the message and finishes the
 * activity.
 */
package com.alvatia.publish_demand.v5.fragment

internal class SetListenerFailureFinish(private val fragment: StepOneV5Fragment) : Function1<String, Unit> {
    override fun invoke(msg: String) {
        fragment.requireActivity().finish()
    }
}
