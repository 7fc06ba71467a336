/*
 * Replaces the submit detail's skill categories with the picked list and saves the demand, which
 * on success refreshes the demand tags.
 */
package com.alvatia.publish_demand.v6

import com.alvatia.bundle_public.model.PublishReqDTOX

internal class SkillCategoryCallback(val activity: NewReplenishDemandV6Activity) : (ArrayList<PublishReqDTOX.SkillCategoryDto>?) -> Unit {

    override fun invoke(it: ArrayList<PublishReqDTOX.SkillCategoryDto>?) {
        // The list is created or emptied first, so a null or empty pick leaves no categories and
        // triggers no save.
        if (activity.submitDetailDto?.skillCategoryDto == null) {
            activity.submitDetailDto?.skillCategoryDto = ArrayList<PublishReqDTOX.SkillCategoryDto>()
        } else {
            activity.submitDetailDto?.skillCategoryDto?.clear()
        }
        if (it!= null && it.size > 0) {
            activity.submitDetailDto?.skillCategoryDto?.addAll(it)
            activity.saveDemand(TagSavedCallback(activity))
        }
    }
}
