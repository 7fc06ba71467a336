/*
 * Displays company employees, one per row, as a head image, a name and a duty title. It has no
 * listener or click handling, so rows are display-only.
 */
package com.alvatia.bundle_recruit.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telnoren.base.ext.string
import com.telnoren.lite.R
import com.telnoren.lite.databinding.RecruitItemCompanyDetailHrBinding
import com.alvatia.bundle_recruit.model.RecruitCompanyDetailBean
import com.alvatia.utils.GlideUtils

class RecruitCompanyDetailHrAdapter: BaseQuickAdapter<RecruitCompanyDetailBean.Employee, BaseViewHolder>(
    R.layout.recruit_item_company_detail_hr, null) {
    override fun convert(helper: BaseViewHolder, item: RecruitCompanyDetailBean.Employee) {
        val binding = RecruitItemCompanyDetailHrBinding.bind(helper.itemView)

        // Each field passes through the string() extension before reaching its view, and the head
        // image is loaded into ivHead through GlideUtils.
        GlideUtils.showImage(binding.ivHead, item?.dutyHeadPath.string())
        binding.tvName.text = item.dutyUserName.string()
        binding.tvPosition.text = item.employeeDuty.string()
    }
}
