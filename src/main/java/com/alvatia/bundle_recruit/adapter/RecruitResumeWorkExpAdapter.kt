/*
 * Binds work-experience entries into cards showing company, date range, position, details and
 * skill tags, with a highlighted background and tip row when reasonDesc is set. canEdit controls
 * two things: whether the details are cut to two lines with an arrow, and whether a tap forwards
 * the item to onItemListener. It is read at bind time for the layout but at tap time for the
 * click, so changing it needs a rebind before the layout matches. getItemById looks up an entry in
 * the adapter's current data.
 */
package com.alvatia.bundle_recruit.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telnoren.base.ext.clickWithTrigger
import com.telnoren.base.ext.gone
import com.telnoren.base.ext.string
import com.telnoren.base.ext.visible
import com.telnoren.base.utils.DateUtils
import com.telnoren.lite.R
import com.telnoren.lite.databinding.RecruitItemResumeWorkExpBinding
import com.telnoren.lite.databinding.RecruitItemResumeWorkExpTagBinding
import com.alvatia.bundle_recruit.model.resume.RecruitWorkExperienceBean

/**
 * 简历完善 - 工作经历
 *
 */
class RecruitResumeWorkExpAdapter : BaseQuickAdapter<RecruitWorkExperienceBean, BaseViewHolder>(R.layout.recruit_item_resume_work_exp) {

    var canEdit = true

    var onItemListener: OnItemListener? = null

    interface OnItemListener {
        fun onItemClick(item: RecruitWorkExperienceBean)
    }

    override fun convert(helper: BaseViewHolder, item: RecruitWorkExperienceBean) {

        helper.setIsRecyclable(false)

        val bind = RecruitItemResumeWorkExpBinding.bind(helper.itemView)

        // A null or empty reasonDesc gives the normal background with the tip row hidden; any text
        // switches to the tip background and shows the row.
        if (item?.reasonDesc.isNullOrEmpty()) {
            bind.root.setBackgroundResource(R.drawable.recruit_item_bg_resume_online_normal)
            bind.llTip.gone()
        } else {
            bind.root.setBackgroundResource(R.drawable.recruit_item_bg_resume_online_tip)
            bind.llTip.visible()
        }

        //公司名
        bind.tvName.text = item?.workCompanyName.string()

        //时间范围
        bind.tvTimeRange.text = String.format("${dateTo_(item?.workDateBegin.string(), ".")} - ${dateTo_(item?.workDateEnd.string(), ".")}")

        //职位
        bind.tvPosition.text = item?.workCompanyPostName.string()

        //内容
        bind.tvContent.text = item?.workDetails.string()

        //技能
        bind.flViewSkill.removeAllViews()
        // The skill container is cleared just before this loop, so a rebind never doubles the
        // tags. Each skill gets its own inflated tag view, and a null skill entry still adds a
        // tag.
        item?.workWithSkills?.forEach {
            val tagView = View.inflate(mContext, R.layout.recruit_item_resume_work_exp_tag, null)
            val bindTag = RecruitItemResumeWorkExpTagBinding.bind(tagView)
            bindTag.tvContent.text = it?.value.string()

            bind.flViewSkill.addView(tagView)
        }


        if (canEdit) {
            bind.tvContent.maxLines = 2
            bind.ivArrow.visible()
        } else {
            bind.tvContent.maxLines = Int.MAX_VALUE
            bind.ivArrow.gone()
        }

        // canEdit is checked when the tap happens, not when the row was bound.
        bind.root.clickWithTrigger {
            if (canEdit) onItemListener?.onItemClick(item)
        }
    }

    private fun dateTo_(date: String): String {
        return dateTo_(date, "-")
    }

    /**
     * Expects dates as yyyyMM, so "202103" with "." becomes "2021.03". "至今" and strings shorter
     * than 6 characters are returned unchanged.
     */
    private fun dateTo_(date: String, split: String): String {
        if (date == "至今") return date
        if (date.length < 6) return date
        // An empty separator goes to the one-argument overload, which calls back with "-", so
        // "202103" becomes "2021-03".
        if (split.isEmpty()) return dateTo_(date)

        return DateUtils.str2str(date, "yyyyMM", "yyyy${split}MM")
    }


    /**
     * Scans the data in order and returns the first entry whose id matches, or null if none does.
     */
    fun getItemById(id: String): RecruitWorkExperienceBean? {
        data.forEach {
            if (it.id == id) {
                return it
            }
        }
        return null
    }


}
