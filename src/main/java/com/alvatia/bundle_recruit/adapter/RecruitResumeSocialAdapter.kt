/*
 * Renders the editable social-account list of an online resume. A non-empty reasonDesc gives the
 * row the tip background and shows the tip block. The canEdit flag picks between a one-line link
 * with an arrow and a fully expanded link, and it also decides whether a tap is passed to
 * onItemListener. getItemById finds a loaded entry by its id.
 */
package com.alvatia.bundle_recruit.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telnoren.base.ext.clickWithTrigger
import com.telnoren.base.ext.gone
import com.telnoren.base.ext.string
import com.telnoren.base.ext.visible
import com.telnoren.lite.R
import com.telnoren.lite.databinding.RecruitItemResumeSocialBinding
import com.alvatia.bundle_recruit.model.resume.RecruitTalentsSocialBean

class RecruitResumeSocialAdapter : BaseQuickAdapter<RecruitTalentsSocialBean, BaseViewHolder>(
    R.layout.recruit_item_resume_social,
    null
) {

    /**
     * When this is null, taps are dropped even in edit mode.
     */
    var onItemListener: OnItemListener? = null
    /**
     * The bind code reads this for the link line limit and the arrow. The click lambda reads it
     * again on every tap, so a change applies to taps before any rebind.
     */
    var canEdit = true

    override fun convert(helper: BaseViewHolder, item: RecruitTalentsSocialBean) {
        helper.isRecyclable = false
        RecruitItemResumeSocialBinding.bind(helper.itemView).apply {
            // 是否有提示
            if (item.reasonDesc.isNullOrEmpty()) {
                root.setBackgroundResource(R.drawable.recruit_item_bg_resume_online_normal)
                llTip.gone()
            } else {
                root.setBackgroundResource(R.drawable.recruit_item_bg_resume_online_tip)
                llTip.visible()
            }
            tvName.text = string(item.socialName)
            tvLink.text = string(item.socialUrl)
            // 编辑模式限制行数并显示箭头，非编辑模式展开所有文本
            if (canEdit) {
                // The link is clipped to one line in edit mode, and the arrow marks the row as
                // tappable.
                tvLink.maxLines = 1
                ivArrow.visible()
            } else {
                tvLink.maxLines = Int.MAX_VALUE
                ivArrow.gone()
            }
            // The handler is attached on every bind whatever the mode is. The canEdit check inside
            // is what makes taps do nothing in view mode.
            root.clickWithTrigger {
                if (canEdit) {
                    onItemListener?.onItemClick(item)
                }
            }
        }
    }

    /**
     * Scans the loaded data in order and returns the first entry whose id matches, or null if none
     * matches.
     */
    fun getItemById(id: String): RecruitTalentsSocialBean? {
        data.forEach { item ->
            if (item.id == id) {
                return item
            }
        }
        return null
    }

    interface OnItemListener {
        fun onItemClick(item: RecruitTalentsSocialBean)
    }
}
