/*
 * Handles a title entered in the title dialog. An unchanged title only closes the dialog. A new
 * title is stored in submitBaseDto and saved as step 1 with editType 1.
 */
package com.alvatia.publish_demand.v6

internal class TitleChangeHandler(
    private val activity: ReplenishDemandV6Activity,
) : (String) -> Unit {

    override fun invoke(it: String) {
        // equals on a null title returns false, so a null submitBaseDto counts as a change and
        // still triggers saveDemand.
        if (!activity.submitBaseDto?.demandTitle.equals(it)) {
            activity.submitBaseDto?.demandTitle = it
            activity.submitData.body?.tradeCoreData?.editReqDTO?.step = 1
            activity.submitData.body?.tradeCoreData?.editReqDTO?.editType = 1
            activity.saveDemand(
                TitleSaveSuccessCallback(activity),
                onError = TitleEditedCallback(activity),
                isRmendingDemandStep = 1,
            )
        } else {
            // pubDemandTitleDialog must be set by this point, or the !! throws.
            activity.pubDemandTitleDialog!!.dismiss()
        }
        activity.hideSoftInput()
    }
}
