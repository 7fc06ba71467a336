package com.alvatia.publish_demand.v6

internal class TitleChangeHandler(
    private val activity: ReplenishDemandV6Activity,
) : (String) -> Unit {

    override fun invoke(it: String) {
        // An unchanged title closes the dialog without saving; a null DTO counts as changed.
        if (!activity.submitBaseDto?.getDemandTitle().equals(it)) {
            activity.submitBaseDto?.setDemandTitle(it)
            // Marks the edit as step 1, matching the step passed to saveDemand.
            activity.submitData.getBody()?.getTradeCoreData()?.getEditReqDTO()?.setStep(1)
            activity.submitData.getBody()?.getTradeCoreData()?.getEditReqDTO()?.setEditType(1)
            activity.saveDemand(
                TitleSaveSuccessCallback(activity),
                failCallback = TitleEditedCallback(activity),
                step = 1,
            )
        } else {
            activity.pubDemandTitleDialog!!.dismiss()
        }
        activity.hideSoftInput()
    }
}
