/*
 * Binds one parsed education entry into a list row, showing the school name, the
 * enrollment–graduation span, the education level name, the major and the activities. The major
 * row is shown only when the numeric education level is above the high-school code. It stays
 * hidden when the level is null.
 */
package com.alvatia.bundle_recruit.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telnoren.base.ext.gone
import com.telnoren.base.ext.string
import com.telnoren.base.ext.visible
import com.telnoren.lite.R
import com.telnoren.lite.databinding.RecruitItemResumeParseEduBinding
import com.alvatia.bundle_recruit.enums.EducationEnum
import com.alvatia.bundle_recruit.model.resume.RecruitEducationExperienceBean

class RecruitResumeParseEduAdapter :
    BaseQuickAdapter<RecruitEducationExperienceBean, BaseViewHolder>(R.layout.recruit_item_resume_parse_edu, null) {

    override fun convert(helper: BaseViewHolder, item: RecruitEducationExperienceBean) {
        // Turning off recycling for this holder keeps RecyclerView from reusing this row's views
        // for another item.
        helper.isRecyclable = false
        RecruitItemResumeParseEduBinding.bind(helper.itemView).apply {
            tvName.text = string(item.schoolName)
            // Each year is wrapped with string() before joining. For example, 2015 and 2019 give
            // "2015 - 2019".
            tvTime.text = String.format("${string(item.enrollmentYear)} - ${string(item.graduateYear)}")
            tvBackground.text = item.educationalHistoryName
            tvProfessional.text = item.educationMajor
            tvExperience.text = item.associationActivity
            // 学历高于高中时才显示专业
            item.educationalHistory?.let {
                // The comparison is strict, so a level equal to the high-school code still hides
                // the major row.
                if (it > EducationEnum.HIGH_SCHOOL.code) {
                    llProfessional.visible()
                } else {
                    llProfessional.gone()
                }
            } ?: kotlin.run {
                // A null level takes this branch, so a missing level never shows the major row.
                llProfessional.gone()
            }
        }
    }
}
