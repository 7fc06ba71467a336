/*
 * Handles an edited title. If it differs, it stores the title, marks the edit as step 1 of type 1
 * and saves with the success and tip callbacks; otherwise it just closes the dialog.
 */
package com.alvatia.publish_demand.v4.fragment

class TitleChangedCallback(private val fragment: StepFiveV4Fragment) : (String) -> Unit {
    override fun invoke(p1: String) {
        if (fragment.submitBaseDto?.demandTitle != p1) {
            fragment.submitBaseDto?.demandTitle = p1
            fragment.submitData?.body?.tradeCoreData?.editReqDTO?.step = 1
            fragment.submitData?.body?.tradeCoreData?.editReqDTO?.editType = 1
            fragment.saveDemand(SaveDemandSuccessCallback(fragment), false, SaveDemandTipCallback(fragment), null, 1)
        } else {

            fragment.pubDemandTitleDialog!!.dismiss()
        }
        // The soft keyboard is hidden on both paths.
        fragment.hideSoftInput()
    }
}
