/*
 * Binds each ResumeQualityBean into a tip card showing its category, its title and a description.
 * When count is above 1, the description starts with the count, and the count's digits are
 * coloured orange. The complete button hands the bound item to onItemListener, which callers set
 * after construction; while it is null, clicks do nothing.
 */
package com.alvatia.bundle_recruit.adapter

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telnoren.base.ext.clickWithTrigger
import com.telnoren.base.ext.color
import com.telnoren.base.ext.string
import com.telnoren.lite.R
import com.telnoren.lite.databinding.RecruitItemResumeTipCardBinding
import com.alvatia.bundle_recruit.model.resume.ResumeQualityBean

/**
 * 简历完善 顶部提示卡片
 *
 */
class RecruitResumeTipCardAdapter : BaseQuickAdapter<ResumeQualityBean, BaseViewHolder>(R.layout.recruit_item_resume_tip_card) {

    var onItemListener: OnItemListener? = null

    interface OnItemListener{
        fun onBtnCompleteClick(item: ResumeQualityBean)
    }

    override fun convert(helper: BaseViewHolder, item: ResumeQualityBean) {
        helper.setIsRecyclable(false)
        val bind = RecruitItemResumeTipCardBinding.bind(helper.itemView)

        //标题
        bind.tvTitle.text = item.categoryName.string()

        //二级提示文字标题
        bind.tvSubTitle.text = item.titleName.string()

        //描述
        bind.tvDesc.text = if ((item.count ?: 0) > 1) {  //表示有个数
            // For count 3 and type name "X", this builds "3个X".
            val name = "${item.count}个${item.optTypeName.string()}"

            val mSpannableStringBuilder = SpannableStringBuilder(name)
            val foregroundColorSpan = ForegroundColorSpan(mContext.color(R.color.theme_orange))

            // The span runs from 0 to the length of the count's text, so for count 12 only the two
            // digits are orange and "个" plus the type name keep the default colour.
            mSpannableStringBuilder.setSpan(
                foregroundColorSpan,
                0,
                item.count.string().length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            mSpannableStringBuilder
        } else {
            // A null, 0 or 1 count falls here and shows only the type name, with no number.
            item.optTypeName.string()
        }

        bind.btnComplete.clickWithTrigger {
            onItemListener?.onBtnCompleteClick(item)
        }
    }

}
