/*
 * Binds one parsed social-account entry into a list row, showing its name and link exactly as
 * given.
 */
package com.alvatia.bundle_recruit.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telnoren.lite.R
import com.telnoren.lite.databinding.RecruitItemResumeParseSocialBinding
import com.alvatia.bundle_recruit.model.resume.RecruitTalentsSocialBean

class RecruitResumeParseSocialAdapter :
    BaseQuickAdapter<RecruitTalentsSocialBean, BaseViewHolder>(R.layout.recruit_item_resume_parse_social, null) {

    override fun convert(helper: BaseViewHolder, item: RecruitTalentsSocialBean) {
        // Recycling is off, so each row keeps its own views for its own item.
        helper.isRecyclable = false
        RecruitItemResumeParseSocialBinding.bind(helper.itemView).apply {
            tvName.text = item.socialName
            tvLink.text = item.socialUrl
        }
    }

}
