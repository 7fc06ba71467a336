/*
 * Marks the submit data as step 4 with template editing, saves the demand so that the response
 * goes to DemandContentCallback, then hides the soft keyboard.
 */
package com.alvatia.publish_demand.v4.fragment

internal class SaveDemandContentAction(
    private val owner: StepFiveV4Fragment,
) : () -> Unit {
    override fun invoke() {
        owner.submitData?.body?.tradeCoreData?.editReqDTO?.step = 4 //第五步需要提交内容
        owner.submitData?.body?.tradeCoreData?.editReqDTO?.editType = 1 //带模板

        val action: (com.alvatia.bundle_public.model.SaveOrEditDemandResponse) -> Unit =
            DemandContentCallback(owner)
        // Only this action passes the content templates to saveDemand; the skill-category and
        // step-three saves pass null.
        owner.saveDemand(
            action, false,
            {}, owner.contentTemplateVOS, 4
        )
        owner.hideSoftInput()
    }
}
