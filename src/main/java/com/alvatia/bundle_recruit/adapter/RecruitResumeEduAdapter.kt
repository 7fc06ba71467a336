/*
 * Lists the education entries of a resume. Each row shows the school, the year range, and the
 * degree with major. Entries carrying a reasonDesc get the tip background and a visible tip row.
 * canEdit both shows the arrow and decides whether a tap reaches onItemListener. getItemById finds
 * an entry by its id.
 */
package com.alvatia.bundle_recruit.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telnoren.base.ext.clickWithTrigger
import com.telnoren.base.ext.gone
import com.telnoren.base.ext.string
import com.telnoren.base.ext.visible
import com.telnoren.lite.R
import com.telnoren.lite.databinding.RecruitItemResumeEduBinding
import com.alvatia.bundle_recruit.model.resume.RecruitEducationExperienceBean

/**
 * 教育经历
 */
class RecruitResumeEduAdapter :
    BaseQuickAdapter<RecruitEducationExperienceBean, BaseViewHolder>(R.layout.recruit_item_resume_edu, null) {

    interface OnItemListener {
        fun onItemClick(item: RecruitEducationExperienceBean)
    }

    /**
     * Receives taps only while canEdit is true. If it is null, taps are ignored.
     */
    var onItemListener: OnItemListener? = null
    var canEdit = true

    override fun convert(helper: BaseViewHolder, item: RecruitEducationExperienceBean) {
        // Keeps this holder out of RecyclerView's reuse pool, so its view is not handed to another
        // position.
        helper.setIsRecyclable(false)
        val binding = RecruitItemResumeEduBinding.bind(helper.itemView)
        // A non-empty reasonDesc switches the row to the tip background and shows llTip. A null or
        // empty one restores the normal background and hides llTip.
        if (!item.reasonDesc.isNullOrEmpty()) {
            binding.root.setBackgroundResource(R.drawable.recruit_item_bg_resume_online_tip)
            binding.llTip.visible()
        } else {
            binding.root.setBackgroundResource(R.drawable.recruit_item_bg_resume_online_normal)
            binding.llTip.gone()
        }
        binding.tvName.text = string(item.schoolName)
        binding.tvTimeRange.text = String.format("${string(item.enrollmentYear)} - ${string(item.graduateYear)}")
        binding.tvBackground.text =
            "${string(item.educationalHistoryName)} / ${string(item.educationMajor)}"
        // canEdit is read here at bind time and again inside the tap handler. Changing it without
        // rebinding updates the arrow late, while taps follow the new value at once.
        if (canEdit) {
            binding.ivArrow.visible()
        } else {
            binding.ivArrow.gone()
        }
        binding.root.clickWithTrigger {
            if (canEdit) {
                onItemListener?.onItemClick(item)
            }
        }
    }

    /**
     * Scans the current data in order and returns the first entry with an equal id. It returns
     * null when nothing matches or the list is empty.
     */
    fun getItemById(id: String): RecruitEducationExperienceBean? {
        data.forEach {
            if (it.id == id) {
                return it
            }
        }
        return null
    }
}
