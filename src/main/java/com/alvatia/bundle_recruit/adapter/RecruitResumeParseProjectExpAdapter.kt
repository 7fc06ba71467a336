/*
 * Binds one parsed project-experience entry into a list row. It copies the name, nature, role,
 * time span, detail, achievement and link straight from the bean, with no date formatting.
 */
package com.alvatia.bundle_recruit.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telnoren.lite.R
import com.telnoren.lite.databinding.RecruitItemResumeParseProjectExpBinding
import com.alvatia.bundle_recruit.model.resume.RecruitProjectExpBean

class RecruitResumeParseProjectExpAdapter :
    BaseQuickAdapter<RecruitProjectExpBean, BaseViewHolder>(
        R.layout.recruit_item_resume_parse_project_exp,
        null
    ) {

    override fun convert(helper: BaseViewHolder, item: RecruitProjectExpBean) {
        helper.isRecyclable = false
        RecruitItemResumeParseProjectExpBinding.bind(helper.itemView).apply {
            tvName.text = item.projectName
            tvType.text = item.projectNatureName
            tvPart.text = item.projectRole
            // The begin and end times are joined raw with a hyphen. For example, 202001 and 202106
            // show as "202001-202106", unlike the editable project adapter, which reformats them.
            tvTime.text = String.format("${item.beginTime}-${item.endTime}")
            tvDesc.text = item.projectDetail
            tvResult.text = item.projectAchievement
            tvLink.text = item.projectUrl
        }
    }

}
