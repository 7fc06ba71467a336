/*
 * Binds related-news entries into grid cells that show only the title and the view count, with no
 * summary or cover image. When hot == 1, the title gets the smaller news_hot_small drawable. Taps
 * on llChildRoot go to the adapter's child-click listener.
 */
package com.alvatia.bundle_search.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telnoren.lite.R
import com.alvatia.bundle_search.model.ServiceRelateNewsResponse
import com.alvatia.bundle_search.util.TextViewImageUtil

class RelateNewsGridAdapter : BaseQuickAdapter<ServiceRelateNewsResponse.PlInfoInterludeListVO, BaseViewHolder>(R.layout.item_relate_news_grid_child) {
    override fun convert(helper: BaseViewHolder?, item: ServiceRelateNewsResponse.PlInfoInterludeListVO?) {
        helper ?: return
        item ?: return
        val textView = helper.getView<TextView>(R.id.tvNews)
        textView.run {
            if (item.hot == 1) {
                TextViewImageUtil().setDrawableText(mContext,this, item.title, intArrayOf(R.drawable.news_hot_small))
            } else {
                text = item.title
            }
        }

        // The count is cleared when viewFormat is null, so a recycled cell does not show another
        // entry's count.
        if (item.viewFormat != null) {
            helper.setText(R.id.tvLoadNum, item.viewFormat?.format)
        } else {
            helper.setText(R.id.tvLoadNum, "")
        }

        helper.addOnClickListener(R.id.llChildRoot)
    }
}
