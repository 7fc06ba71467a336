/*
 * Hides the soft keyboard, marks the submit data as step 3 with template editing, and saves the
 * demand without templates; the response then goes to PubContentModeCallback.
 */
package com.alvatia.publish_demand.v4.fragment

internal class SaveStepThreeAction(
    private val owner: StepFiveV4Fragment,
) : () -> Unit {
    override fun invoke() {
        owner.hideSoftInput()

        // Unlike the other save actions, this one hides the keyboard before saving rather than
        // after.
        owner.submitData?.body?.tradeCoreData?.editReqDTO?.step = 3 //第三步需要发布模式参数
        owner.submitData?.body?.tradeCoreData?.editReqDTO?.editType = 1 //带模板

        val action: (com.alvatia.bundle_public.model.SaveOrEditDemandResponse) -> Unit =
            PubContentModeCallback(owner)
        owner.saveDemand(
            action, false,
            {}, null, 3
        )
    }
}
