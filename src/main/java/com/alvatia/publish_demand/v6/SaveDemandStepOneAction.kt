/*
 * Marks the edit request as step 1 with editType 1 and saves the demand with the current
 * contentTemplateVOS and DemandContentSavedCallback. It then hides the soft keyboard.
 */
package com.alvatia.publish_demand.v6

class SaveDemandStepOneAction(private val activity: NewReplenishDemandV6Activity):() -> Unit{
    override fun invoke() {
        activity.submitData.body?.tradeCoreData?.editReqDTO?.run { this.step = 1 }
        activity.submitData.body?.tradeCoreData?.editReqDTO?.run { this.editType = 1 }
        activity.saveDemand(
            DemandContentSavedCallback(activity),
            tempContentTemplateVOS = activity.contentTemplateVOS,
            isRmendingDemandStep = 1
        )
        activity.hideSoftInput()
    }
}
