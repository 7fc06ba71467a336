/*
 * Binds one parsed work-experience entry into a list row. It shows the company, the date span, the
 * post, the work details, the skills, the industry, the performance, the department, the
 * internship flag name and the visibility name. The work details go through setContentHint with a
 * missing-info prompt, and the skill list goes through the shared value formatter. Every other
 * field is copied as-is.
 */
package com.alvatia.bundle_recruit.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telnoren.base.ext.setContentHint
import com.telnoren.lite.R
import com.telnoren.lite.databinding.RecruitItemResumeParseWorkExpBinding
import com.alvatia.bundle_recruit.model.RecruitBaseIdValueBean
import com.alvatia.bundle_recruit.model.resume.RecruitWorkExperienceBean

class RecruitResumeParseWorkExpAdapter :
    BaseQuickAdapter<RecruitWorkExperienceBean, BaseViewHolder>(R.layout.recruit_item_resume_parse_work_exp, null) {

    override fun convert(helper: BaseViewHolder, item: RecruitWorkExperienceBean) {
        helper.isRecyclable = false
        RecruitItemResumeParseWorkExpBinding.bind(helper.itemView).apply {
            tvName.text = item.workCompanyName
            // The dates are joined raw with a hyphen, with no reformatting. For example, 201803
            // and 202007 show as "201803-202007".
            tvTime.text = String.format("${item.workDateBegin}-${item.workDateEnd}")
            tvPosition.text = item.workCompanyPostName
            // Work details are the only field in this row that gets the "信息缺失，需完善" prompt.
            tvWork.setContentHint(item.workDetails, "信息缺失，需完善")
            tvSkill.text = RecruitBaseIdValueBean.Utils.getValueFormat(item.workWithSkills)
            tvIndustry.text = item.workCompanyIndustryName
            tvResult.text = item.workPerformance
            tvDepartment.text = item.workDepartment
            tvInternship.text = item.workIsInternshipName
            tvVisibility.text = item.workHideInfoName
        }
    }

}
