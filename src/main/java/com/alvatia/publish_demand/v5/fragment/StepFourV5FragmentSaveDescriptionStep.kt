/*
 * Saves the description step. It marks the pending edit request as step 1, calls saveDemand with
 * the current content templates, and on success hands off to the description-saved callback; the
 * keyboard is then hidden.
 */
package com.alvatia.publish_demand.v5.fragment

internal class StepFourV5FragmentSaveDescriptionStep(
    private val fragment: StepFourV5Fragment
) : Function0<Unit> {
    override fun invoke() {
        // These fields are written on the shared submitData before saveDemand so the request goes
        // out as step 1; a null link skips them.
        fragment.submitData?.body?.tradeCoreData?.editReqDTO?.step = 1
        fragment.submitData?.body?.tradeCoreData?.editReqDTO?.editType = 1
        fragment?.saveDemand(
            StepFourV5FragmentDescriptionSavedCallback(
                fragment
            ), isRmendingDemandStep = 1, tempContentTemplateVOS = fragment.contentTemplateVOS
        )
        fragment?.hideSoftInput()
    }
}
