/*
 * A title-only variant of the tab row: convert sets the main title and hides the divider only on
 * the last row of the data list. It styles the entry with checked true as a larger, bold, orange
 * title and the others as smaller, plain, grey titles.
 */
package com.alvatia.bundle_basic.home_v3.adapter

import android.graphics.Typeface
import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telnoren.lite.R
import com.alvatia.bundle_basic.industry.model.FindConfigResponse

class FindRecommendTabAdapterV2(data: MutableList<FindConfigResponse.IndexCmsSubV2VO>?) : BaseQuickAdapter<FindConfigResponse.IndexCmsSubV2VO, BaseViewHolder>(
    R.layout.item_find_recommend_tab_v2, data) {
    override fun convert(holder: BaseViewHolder, item: FindConfigResponse.IndexCmsSubV2VO?) {
        if (item == null) {
            return
        }

        val tvTitle =holder.getView<TextView>(com.telnoren.base.R.id.tv_title)
        val viewSpaceLine =holder.getView<View>(com.telnoren.parttime.R.id.viewSpaceLine)
        tvTitle.text = item.mainTitle
        // With three entries, only position 2 drops the divider. Both branches run so that
        // recycled rows are corrected.
        if (holder.position == data.size - 1) {
            viewSpaceLine.visibility = View.GONE
        } else {
            viewSpaceLine.visibility = View.VISIBLE
        }
        // A null checked flag counts as unchecked.
        if (item.checked == true) {
            tvTitle.textSize = 14f
            tvTitle.typeface = Typeface.DEFAULT_BOLD
            tvTitle.setTextColor(mContext.getColor(R.color._ff6900))
        } else {
            tvTitle.textSize = 13f
            tvTitle.typeface = Typeface.DEFAULT
            tvTitle.setTextColor(mContext.getColor(R.color._444860))
        }
    }
}
