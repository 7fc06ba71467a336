/*
 * Renders the editable project-experience list of an online resume. A row whose item has a
 * non-empty reasonDesc gets the tip background and shows the tip block. The canEdit flag picks
 * between a two-line description with an arrow and a fully expanded one, and it also decides
 * whether a tap is passed to onItemListener. Dates stored as yyyyMM are shown as yyyy.MM, and
 * getItemById finds a loaded item by its id.
 */
package com.alvatia.bundle_recruit.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telnoren.base.ext.clickWithTrigger
import com.telnoren.base.ext.gone
import com.telnoren.base.ext.string
import com.telnoren.base.ext.visible
import com.telnoren.base.utils.DateUtils
import com.telnoren.lite.R
import com.telnoren.lite.databinding.RecruitItemResumeProjectExpBinding
import com.alvatia.bundle_recruit.model.resume.RecruitProjectExpBean

class RecruitResumeProjectExpAdapter : BaseQuickAdapter<RecruitProjectExpBean, BaseViewHolder>(
    R.layout.recruit_item_resume_project_exp,
    null
) {

    /**
     * When this is null, taps on rows do nothing even in edit mode.
     */
    var onItemListener: OnItemListener? = null
    /**
     * The bind code reads this for the line limit and the arrow, while the click lambda reads it
     * at tap time. A change therefore affects taps at once, but the layout only after the rows are
     * rebound.
     */
    var canEdit = true

    override fun convert(helper: BaseViewHolder, item: RecruitProjectExpBean) {
        helper.isRecyclable = false
        RecruitItemResumeProjectExpBinding.bind(helper.itemView).apply {
            // 是否有提示
            if (item.reasonDesc.isNullOrEmpty()) {
                root.setBackgroundResource(R.drawable.recruit_item_bg_resume_online_normal)
                llTip.gone()
            } else {
                root.setBackgroundResource(R.drawable.recruit_item_bg_resume_online_tip)
                llTip.visible()
            }
            tvName.text = string(item.projectName)
            tvTimeRange.text =
                String.format("${string(item.beginTime).dateTo_(".")} - ${string(item.endTime).dateTo_(".")}")
            tvPosition.text =
                "${string(item.projectNatureName)} / ${string(item.projectRole)}"
            tvContent.text = string(item.projectDetail)
            // 编辑模式限制行数并显示箭头，非编辑模式展开所有文本
            if (canEdit) {
                tvContent.maxLines = 2
                ivArrow.visible()
            } else {
                tvContent.maxLines = Int.MAX_VALUE
                ivArrow.gone()
            }
            // 防重复点击
            root.clickWithTrigger {
                if (canEdit) {
                    onItemListener?.onItemClick(item)
                }
            }
        }
    }

    /**
     * This overload uses "-" as the separator, and the null-separator case comes here.
     */
    private fun String.dateTo_(): String {
        return this.dateTo_("-")
    }

    private fun String.dateTo_(split: String?): String {
        // "至今" and strings shorter than six characters are returned unchanged, so only values long
        // enough for yyyyMM reach the date conversion.
        if (this == "至今" || this.length < 6) {
            return this
        }
        if (split == null) {
            return this.dateTo_()
        }
        // The value is converted from the yyyyMM pattern to year, separator, month. For example,
        // "202106" with "." becomes "2021.06".
        return DateUtils.str2str(this, "yyyyMM", "yyyy${split}MM")
    }

    /**
     * Scans the loaded data in order and returns the first item with a matching id, or null if
     * there is none.
     */
    fun getItemById(id: String): RecruitProjectExpBean? {
        data.forEach { item ->
            if (item.id == id) {
                return item
            }
        }
        return null
    }

    interface OnItemListener {
        fun onItemClick(item: RecruitProjectExpBean)
    }
}
