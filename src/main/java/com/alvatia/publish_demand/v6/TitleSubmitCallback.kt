/*
 * Handles a submitted title: a changed title is stored, the edit request is marked step 1 and edit
 * type 1, and the demand is saved; an unchanged title just closes the dialog.
 */
package com.alvatia.publish_demand.v6

internal class TitleSubmitCallback(private val activity: NewReplenishDemandV6Activity) : (String) -> Unit {

    override fun invoke(title: String) {
        if (activity.submitBaseDto?.demandTitle != title) {
            activity.submitBaseDto?.demandTitle = title
            activity.submitData.body?.tradeCoreData?.editReqDTO?.step = 1
            activity.submitData.body?.tradeCoreData?.editReqDTO?.editType = 1
            activity.saveDemand(TitleSavedCallback(activity), onError = TitleTipsCallback(activity), isRmendingDemandStep = 1)
        } else {
            activity.pubDemandTitleDialog!!.dismiss()
        }
        // The keyboard is hidden on both paths.
        activity.hideSoftInput()
    }
}
