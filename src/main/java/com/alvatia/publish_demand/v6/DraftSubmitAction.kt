package com.alvatia.publish_demand.v6

internal class DraftSubmitAction(
    private val activity: ReplenishDemandV6Activity,
) : () -> Unit {

    override fun invoke() {
        // Hides the keyboard first, then saves the draft as step 2.
        activity.hideSoftInput()
        activity.submitData.getBody()?.getTradeCoreData()?.getEditReqDTO()?.setStep(2)
        activity.submitData.getBody()?.getTradeCoreData()?.getEditReqDTO()?.setEditType(1)
        activity.saveDemand(
            DraftVisibilityCallback(activity),
            step = 2,
        )
    }
}
