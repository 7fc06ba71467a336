/*
 * Hides the keyboard, then sets step 2 and editType 1 on editReqDTO when present. It saves with
 * isRmendingDemandStep 2, and PubModeSavedThirdCallback handles the result.
 */
package com.alvatia.publish_demand.v6

class SaveDemandStepTwoThirdAction(private val activity: NewReplenishDemandV6Activity) :
    () -> Unit {
    override fun invoke() {
        activity.hideSoftInput()
        activity.submitData.body?.tradeCoreData?.editReqDTO?.run { this.step = 2 }
        activity.submitData.body?.tradeCoreData?.editReqDTO?.run { this.editType = 1 }
        activity.saveDemand(PubModeSavedThirdCallback(activity), isRmendingDemandStep = 2)
    }
}
