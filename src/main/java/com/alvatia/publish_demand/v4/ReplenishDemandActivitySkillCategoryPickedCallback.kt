/*
 * Replaces the demand's skill categories with the picked list and, when that list is non-empty,
 * saves the demand and then calls demandTag.
 */
package com.alvatia.publish_demand.v4

import com.alvatia.bundle_public.model.PublishReqDTOX

import java.util.ArrayList

internal class ReplenishDemandActivitySkillCategoryPickedCallback(private val activity: ReplenishDemandActivity) :
    Function1<ArrayList<PublishReqDTOX.SkillCategoryDto>?, Unit> {
    override fun invoke(list: ArrayList<PublishReqDTOX.SkillCategoryDto>?) {
        // The existing list is emptied first, so a null or empty pick leaves no categories and
        // triggers no save.
        if (activity.submitDetailDto?.skillCategoryDto == null) {
            activity.submitDetailDto?.skillCategoryDto = ArrayList()
        } else {
            activity.submitDetailDto?.skillCategoryDto?.clear()
        }
        if (list != null && list.size > 0) {
            if (activity.submitDetailDto?.skillCategoryDto != null) {
                activity.submitDetailDto?.skillCategoryDto?.addAll(list)
            }
            // The step is 3 for "v5" and 2 otherwise.
            activity.submitData.body?.tradeCoreData?.editReqDTO?.step = if(activity.version == "v5") 3 else 2
            activity.submitData.body?.tradeCoreData?.editReqDTO?.editType = 1
            activity.saveDemand({
                activity.demandTag()
            })
        }
    }
}
