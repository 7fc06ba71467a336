/*
 * Handles a submitted title: an unchanged title only closes the title dialog, while a new one is
 * stored, marked as edit type 1, step 1, and saved.
 */
package com.alvatia.publish_demand.v4

internal class TitleEditHandler(private val activity: ReplenishDemandActivity) : (String) -> Unit {

    override fun invoke(title: String) {
        if (activity.submitBaseDto?.demandTitle != title) {
            activity.submitBaseDto?.demandTitle = title
            activity.submitData.body?.tradeCoreData?.editReqDTO?.editType = 1
            activity.submitData.body?.tradeCoreData?.editReqDTO?.step = 1
            // TitleSaved handles success and TitleTipsHandler receives the error message.
            activity.saveDemand(TitleSaved(activity), onError = TitleTipsHandler(activity))
        } else {
            activity.pubDemandTitleDialog!!.dismiss()
        }
    }
}
