/*
 * Marks the pending edit as step 1 with editType 1, then saves the demand with the activity's
 * content templates. On success, DemandContentSaveCallback calls demandContent.
 */
package com.alvatia.publish_demand.v6

internal class DemandContentSubmitAction(
    private val activity: ReplenishDemandV6Activity,
) : () -> Unit {

    override fun invoke() {
        activity.submitData.body?.tradeCoreData?.editReqDTO?.step = 1
        activity.submitData.body?.tradeCoreData?.editReqDTO?.editType = 1
        activity.saveDemand(
            DemandContentSaveCallback(activity),
            tempContentTemplateVOS = activity.contentTemplateVOS,
            isRmendingDemandStep = 1,
        )
        // The keyboard is hidden right after the save request is made, before any reply arrives.
        activity.hideSoftInput()
    }
}
