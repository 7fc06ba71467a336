/*
 * Saves the mode step. It hides the keyboard, marks the edit request as step 2, and calls
 * saveDemand with the mode-saved callback.
 */
package com.alvatia.publish_demand.v5.fragment

internal class StepFourV5FragmentSaveModeStep(
    private val fragment: StepFourV5Fragment
) : Function0<Unit> {
    override fun invoke() {
        fragment?.hideSoftInput()
        // If any link in the chain is null, step and editType stay unchanged but saveDemand still
        // runs.
        fragment.submitData?.body?.tradeCoreData?.editReqDTO?.step = 2
        fragment.submitData?.body?.tradeCoreData?.editReqDTO?.editType = 1
        fragment?.saveDemand(
            StepFourV5FragmentModeSavedCallback(
                fragment
            ), isRmendingDemandStep = 2
        )
    }
}
