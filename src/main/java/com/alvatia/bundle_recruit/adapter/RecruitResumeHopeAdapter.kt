/*
 * Lists the job expectations of a resume. Each row shows the post name, a salary range or the
 * negotiable label, and the city followed by the joined skill values. A non-empty reasonDesc
 * switches the row to the tip background and shows the tip row. canEdit controls the arrow,
 * whether the description is clamped to one line, and whether taps reach onItemListener.
 * getItemById finds an entry by id.
 */
package com.alvatia.bundle_recruit.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telnoren.base.ext.clickWithTrigger
import com.telnoren.base.ext.gone
import com.telnoren.base.ext.string
import com.telnoren.base.ext.visible
import com.telnoren.lite.R
import com.telnoren.lite.databinding.RecruitItemResumeHopeBinding
import com.alvatia.bundle_recruit.model.resume.RecruitJobExpectationBean

/**
 * 求职期望
 */
class RecruitResumeHopeAdapter :
    BaseQuickAdapter<RecruitJobExpectationBean, BaseViewHolder>(R.layout.recruit_item_resume_hope, null) {

    interface OnItemListener {
        fun onItemClick(item: RecruitJobExpectationBean)
    }

    var onItemListener: OnItemListener? = null
    var canEdit = true
    override fun convert(helper: BaseViewHolder, item: RecruitJobExpectationBean) {
        // The holder is marked non-recyclable, so this row's view is never reused for another
        // position.
        helper.setIsRecyclable(false)
        val binding = RecruitItemResumeHopeBinding.bind(helper.itemView)
        if (!item.reasonDesc.isNullOrEmpty()) {
            binding.root.setBackgroundResource(R.drawable.recruit_item_bg_resume_online_tip)
            binding.llTip.visible()
        } else {
            binding.root.setBackgroundResource(R.drawable.recruit_item_bg_resume_online_normal)
            binding.llTip.gone()
        }
        binding.tvName.text = string(item.jobPostName)
        val jobSalaryMin = item.jobSalaryMin
        val jobSalaryMax = item.jobSalaryMax
        // If either salary bound is null, the salary text is not set at all.
        if (jobSalaryMin != null && jobSalaryMax != null) {
            // -1 on both ends means the salary is negotiable, shown as 面议. Otherwise each bound is
            // divided by 1000 with integer division. 8500 and 12000 give "8-12K", and -1 with 5000
            // gives "0-5K".
            if (jobSalaryMin == -1 && jobSalaryMax == -1) {
                binding.tvMoneyRange.text = "面议"
            } else {
                binding.tvMoneyRange.text = String.format("%d-%dK", jobSalaryMin / 1000, jobSalaryMax / 1000)
            }
        }
        // Skill values are joined with 、 and placed after the city, so values A, B, C become
        // "A、B、C". When workWithSkills is null, tvDesc is left unset.
        item.workWithSkills?.let {
            val nameSelect = StringBuilder()
            it.forEachIndexed { index, bean ->
                if (index == 0) {
                    nameSelect.append(bean.value)
                } else {
                    nameSelect.append("、" + bean.value)
                }
            }
            binding.tvDesc.text =
                "${string(item.jobCityName)} / ${string(nameSelect.toString())}"
        }
        // Editable rows clamp the description to one line and show the arrow. Read-only rows show
        // every line and hide the arrow.
        if (canEdit) {
            binding.tvDesc.maxLines = 1
            binding.ivArrow.visible()
        } else {
            binding.tvDesc.maxLines = Integer.MAX_VALUE
            binding.ivArrow.gone()
        }
        // canEdit is checked again at tap time, so a tap follows the current value even if the row
        // has not been rebound.
        binding.root.clickWithTrigger {
            if (canEdit) {
                onItemListener?.onItemClick(item)
            }
        }
    }

    /**
     * Scans the data in order and returns the first expectation with an equal id. It returns null
     * when none matches.
     */
    fun getItemById(id: String): RecruitJobExpectationBean? {
        data.forEach {
            if (it.id == id) {
                return it
            }
        }
        return null
    }
}
