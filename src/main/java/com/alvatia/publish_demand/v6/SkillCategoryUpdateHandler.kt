/*
 * Replaces the activity's skill category list with the chosen tags, then saves the demand as step
 * 3 with editType 1. On success, DemandTagSaveCallback calls demandTag.
 */
package com.alvatia.publish_demand.v6

import com.alvatia.bundle_public.model.PublishReqDTOX

internal class SkillCategoryUpdateHandler(
    private val activity: ReplenishDemandV6Activity,
) : (ArrayList<PublishReqDTOX.SkillCategoryDto>?) -> Unit {

    override fun invoke(it: ArrayList<PublishReqDTOX.SkillCategoryDto>?) {
        // Creates the list when it is absent so that addAll has a target. If submitDetailDto
        // itself is null, no tags are stored.
        if (activity.submitDetailDto?.skillCategoryDto == null) {
            activity.submitDetailDto?.skillCategoryDto = ArrayList()
        } else {
            activity.submitDetailDto?.skillCategoryDto?.clear()
        }
        // A null selection leaves the list empty, so the save clears all tags.
        if (it != null) { // 添加标签
            activity.submitDetailDto?.skillCategoryDto?.addAll(it)
        }
        activity.submitData.body?.tradeCoreData?.editReqDTO?.step = 3
        activity.submitData.body?.tradeCoreData?.editReqDTO?.editType = 1
        activity.saveDemand(
            DemandTagSaveCallback(activity),
            isRmendingDemandStep = 3,
        )
        activity.hideSoftInput()
    }
}
