/*
 * Replaces the owner's skill categories with the given list. It then marks the submit data as step
 * 2 with template editing, saves the demand with DemandTagCallback receiving the response, and
 * hides the soft keyboard.
 */
package com.alvatia.publish_demand.v4.fragment

import com.alvatia.bundle_public.model.PublishReqDTOX

internal class SaveSkillCategoryAction(
    private val owner: StepFiveV4Fragment,
) : (ArrayList<PublishReqDTOX.SkillCategoryDto>?) -> Unit {
    override fun invoke(list: ArrayList<PublishReqDTOX.SkillCategoryDto>?) {
        // The list is created when absent and cleared otherwise, so earlier entries never remain;
        // a null argument leaves it empty, and a null submitDetailDto stores nothing.
        if (owner.submitDetailDto?.skillCategoryDto == null) {
            owner.submitDetailDto?.skillCategoryDto = ArrayList()
        } else {
            owner.submitDetailDto?.skillCategoryDto?.clear()
        }
        if (list != null) {
            owner.submitDetailDto?.skillCategoryDto?.addAll(list)
        }

        owner.submitData?.body?.tradeCoreData?.editReqDTO?.step = 2 //第三步需要类目服务标签
        owner.submitData?.body?.tradeCoreData?.editReqDTO?.editType = 1 //带模板

        val action: (com.alvatia.bundle_public.model.SaveOrEditDemandResponse) -> Unit = DemandTagCallback(owner)
        owner.saveDemand(
            action, false,
            {}, null, 2
        )
        owner.hideSoftInput()
    }
}
