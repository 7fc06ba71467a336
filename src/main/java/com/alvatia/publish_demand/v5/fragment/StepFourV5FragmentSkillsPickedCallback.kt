/*
 * Receives the picked skill categories, copies them into submitDetailDto, marks the edit request
 * as step 3 and saves. The skills-saved callback then calls demandTag.
 */
package com.alvatia.publish_demand.v5.fragment

import com.alvatia.bundle_public.model.PublishReqDTOX
import java.util.ArrayList

internal class StepFourV5FragmentSkillsPickedCallback(
    private val fragment: StepFourV5Fragment
) : Function1<ArrayList<PublishReqDTOX.SkillCategoryDto>?, Unit> {
    override fun invoke(list: ArrayList<PublishReqDTOX.SkillCategoryDto>?) {
        // The existing list is cleared rather than replaced, so the same instance is reused. A
        // null submitDetailDto makes every step here a no-op.
        if (fragment.submitDetailDto?.skillCategoryDto == null) {
            fragment.submitDetailDto?.skillCategoryDto = ArrayList()
        } else {
            fragment.submitDetailDto?.skillCategoryDto?.clear()
        }
        // A null pick leaves the skill list empty instead of keeping older entries.
        list?.let { fragment.submitDetailDto?.skillCategoryDto?.addAll(it) }
        fragment.submitData?.body?.tradeCoreData?.editReqDTO?.step = 3
        fragment.submitData?.body?.tradeCoreData?.editReqDTO?.editType = 1
        fragment?.saveDemand(
            onSuccess = StepFourV5FragmentSkillsSavedCallback(fragment),
            isRmendingDemandStep = 3
        )
        fragment?.hideSoftInput()
    }
}
