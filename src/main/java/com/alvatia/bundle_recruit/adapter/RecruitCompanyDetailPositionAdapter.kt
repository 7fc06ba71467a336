/*
 * Renders a company's open positions with their salary text, experience, education, recruitment
 * type and city. Each row also shows the responsible person's head image, name and duty. A tap
 * hands the position object, without an index, to the listener.
 */
package com.alvatia.bundle_recruit.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telnoren.base.ext.clickWithTrigger
import com.telnoren.base.ext.string
import com.telnoren.lite.R
import com.telnoren.lite.databinding.RecruitItemCompanyDetailPositionBinding
import com.alvatia.bundle_recruit.model.RecruitCompanyDetailBean
import com.alvatia.utils.GlideUtils

class RecruitCompanyDetailPositionAdapter: BaseQuickAdapter<RecruitCompanyDetailBean.Position, BaseViewHolder>(
    R.layout.recruit_item_company_detail_position, null) {

    /**
     * Notified with the tapped position object; while null, taps are ignored.
     */
    var onItemListener: OnItemListener? = null

    override fun convert(helper: BaseViewHolder, item: RecruitCompanyDetailBean.Position) {
        val binding = RecruitItemCompanyDetailPositionBinding.bind(helper.itemView)
        // Every field goes through string() before display, so each view gets its text from that
        // extension rather than from the raw property.
        binding.tvName.text = item.name.string()
        binding.tvMoneyRange.text = item.salaryFormat.string()
        binding.tvExp.text = item.positionExperienceName.string()
        binding.tvBackground.text = item.educationName.string()
        binding.tvType.text = item.recruitTypeName.string()
        GlideUtils.showImage(binding.ivHrHead, item.dutyUserHeadPath.string())

        // Joins name and duty with a middle dot, giving "name·duty". Both parts are passed as
        // format arguments.
        binding.tvHr.text = String.format(
            "%s·%s", item.dutyUserName.string(), item.employeeDuty.string())
        binding.tvCity.text = item.cityName.string()

        // Only the item is passed, so a listener needing the row index must find it from the item
        // itself.
        binding.root.clickWithTrigger {
            onItemListener?.onItemClick(item)
        }
    }

    interface OnItemListener{
        fun onItemClick(item: RecruitCompanyDetailBean.Position?)
    }
}
