package com.alvatia.publish_demand.v6

internal class DemandContentSubmitAction(
    private val activity: ReplenishDemandV6Activity,
) : () -> Unit {

    override fun invoke() {
        activity.submitData.getBody()?.getTradeCoreData()?.getEditReqDTO()?.setStep(1)
        activity.submitData.getBody()?.getTradeCoreData()?.getEditReqDTO()?.setEditType(1)
        // Saves the content templates as step 1, the same step the title edit uses.
        activity.saveDemand(
            DemandContentSaveCallback(activity),
            contentTemplateVOS = activity.contentTemplateVOS,
            step = 1,
        )
        activity.hideSoftInput()
    }
}
