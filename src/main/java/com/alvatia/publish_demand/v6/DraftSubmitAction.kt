/*
 * Hides the keyboard, marks the edit as step 2 with editType 1, and saves the demand. On success,
 * DraftVisibilityCallback refreshes the publish mode and the draft row.
 */
package com.alvatia.publish_demand.v6

internal class DraftSubmitAction(
    private val activity: ReplenishDemandV6Activity,
) : () -> Unit {

    override fun invoke() {
        activity.hideSoftInput()
        activity.submitData.body?.tradeCoreData?.editReqDTO?.step = 2
        activity.submitData.body?.tradeCoreData?.editReqDTO?.editType = 1
        activity.saveDemand(
            DraftVisibilityCallback(activity),
            isRmendingDemandStep = 2,
        )
    }
}
