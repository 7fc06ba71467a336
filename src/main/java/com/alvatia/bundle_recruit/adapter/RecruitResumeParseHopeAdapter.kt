/*
 * Binds one job-expectation entry into a list row, showing the position, the salary range, the
 * city, the expected industries and the skills. The salary text is built by the bean's helper from
 * the minimum and maximum. Both lists are turned into text by the shared value formatter. The
 * industry text goes through setContentHint with the prompt "信息缺失，需完善".
 */
package com.alvatia.bundle_recruit.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telnoren.base.ext.setContentHint
import com.telnoren.lite.R
import com.telnoren.lite.databinding.RecruitItemResumeParseHopeBinding
import com.alvatia.bundle_recruit.model.RecruitBaseIdValueBean
import com.alvatia.bundle_recruit.model.resume.RecruitJobExpectationBean

class RecruitResumeParseHopeAdapter :
    BaseQuickAdapter<RecruitJobExpectationBean, BaseViewHolder>(R.layout.recruit_item_resume_parse_hope, null) {

    override fun convert(helper: BaseViewHolder, item: RecruitJobExpectationBean) {
        // Recycling is off, so these views are never reused for another expectation entry.
        helper.isRecyclable = false
        RecruitItemResumeParseHopeBinding.bind(helper.itemView).apply {
            tvName.text = item.jobPostName
            tvPayment.text = RecruitJobExpectationBean.Utils.getPaymentFormat(item.jobSalaryMin, item.jobSalaryMax)
            tvCity.text = item.jobCityName
            tvIndustry.setContentHint(
                RecruitBaseIdValueBean.Utils.getValueFormat(item.industryExpectationList),
                "信息缺失，需完善"
            )
            // Skills are not given the missing-info prompt; they are set as the formatter returns
            // them.
            tvProfessional.text = RecruitBaseIdValueBean.Utils.getValueFormat(item.workWithSkills)
        }
    }
}
