/*
 * Shows welfare labels with an icon. Each icon comes from the WelfareEnum constant whose value
 * text matches the label exactly.
 */
package com.alvatia.bundle_recruit.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telnoren.base.ext.string
import com.telnoren.lite.R
import com.telnoren.lite.databinding.RecruitItemCompanyDetailWelfareBinding
import com.alvatia.bundle_recruit.enums.WelfareEnum

class RecruitCompanyDetailWelfareAdapter: BaseQuickAdapter<String, BaseViewHolder>(
    R.layout.recruit_item_company_detail_welfare, null) {
    override fun convert(helper: BaseViewHolder, item: String) {
        val binding = RecruitItemCompanyDetailWelfareBinding.bind(helper.itemView)

        // The label is shown as is; the icon lookup below compares the same converted string.
        binding.tvName.text = item.string()
        // The first WelfareEnum whose value equals the label supplies the icon. With no match, the
        // icon view is cleared.
        binding.ivIcon.setImageDrawable(null)
        // values() returns a new array on each call, and the scan is linear, so each bind walks
        // the constants until the first match or the end.
        for (welfare in WelfareEnum.values()) {
            if (item.string() == welfare.value) {
                binding.ivIcon.setImageResource(welfare.icon)
                break
            }
        }
    }
}
