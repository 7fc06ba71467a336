/*
 * Renders tab entries as rows with a main title and a subtitle, and the base adapter calls convert
 * once for each bound row. The entry whose checked flag is true gets a larger, bold, orange title
 * and a filled subtitle, while the others look plain and grey. Only the last row of the data list
 * hides its divider.
 */
package com.alvatia.bundle_basic.home_v3.adapter

import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telnoren.lite.R
import com.alvatia.bundle_basic.industry.model.FindConfigResponse

class FindRecommendTabAdapter(data: MutableList<FindConfigResponse.IndexCmsSubV2VO>?) : BaseQuickAdapter<FindConfigResponse.IndexCmsSubV2VO, BaseViewHolder>(
    R.layout.item_find_recommend_tab, data) {
    override fun convert(holder: BaseViewHolder, item: FindConfigResponse.IndexCmsSubV2VO?) {
        if (item == null) {
            return
        }

        val tvTitle =holder.getView<TextView>(com.telnoren.base.R.id.tv_title)
        val tvSubTitle =holder.getView<TextView>(com.telnoren.parttime.R.id.tv_subtitle)
        val viewSpaceLine =holder.getView<View>(com.telnoren.parttime.R.id.viewSpaceLine)
        tvTitle.text = item.mainTitle
        tvSubTitle.text = item.subTitle
        // With four entries, only position 3 hides the divider. Both branches set visibility
        // because a recycled row may keep an earlier state.
        if (holder.position == data.size - 1) {
            viewSpaceLine.visibility = View.GONE
        } else {
            viewSpaceLine.visibility = View.VISIBLE
        }
        // A null checked flag counts as unchecked. The else branch resets every style so that
        // recycled rows drop the highlight.
        if (item.checked == true) {
            tvTitle.textSize = 14f
            tvTitle.typeface = Typeface.DEFAULT_BOLD
            tvTitle.setTextColor(mContext.getColor(R.color._ff6900))

            tvSubTitle.background =
                mContext.getDrawable(R.drawable.bg_ff6900_25)
            tvSubTitle.setTextColor(mContext.getColor(com.kwad.sdk.R.color.white))
        } else {
            tvTitle.textSize = 13f
            tvTitle.typeface = Typeface.DEFAULT
            tvTitle.setTextColor(mContext.getColor(R.color._444860))
            tvSubTitle.background = null
            tvSubTitle.setTextColor(Color.parseColor("#999999"))
        }
    }
}
