/*
 * Binds each CMS content entry to one tab row of the pilgrimage recommend list, styling the row by
 * the entry's checked flag. BaseQuickAdapter inflates item_pilgrimage_recommend_tab and calls
 * convert for every visible position.
 */
package com.alvatia.bundle_basic.pilgrimage.adapter

import android.graphics.Typeface
import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telnoren.base.ext.toShown
import com.telnoren.lite.R
import com.alvatia.bundle_basic.pilgrimage.http.response.CmsConfigResponse

class RecommendTabAdapter(data: MutableList<CmsConfigResponse.ContentBean>?)
    : BaseQuickAdapter<CmsConfigResponse.ContentBean, BaseViewHolder>(
    R.layout.item_pilgrimage_recommend_tab, data
) {
    override fun convert(holder: BaseViewHolder, item: CmsConfigResponse.ContentBean?) {
        // A null item returns early, so the recycled row keeps whatever the previous binding left
        // in its views.
        item ?: return
        val tvName = holder.getView<TextView>(R.id.tv_name)
        // The check mark, the text color and the typeface all switch on the same checked flag, so
        // a checked entry shows the mark with _444860 bold text and an unchecked one hides it with
        // _979bb3 regular text.
        holder.getView<View>(R.id.iv_checked).visibility = item.checked.toShown()
        tvName.text = item.name
        tvName.setTextColor(if (item.checked) {
            mContext.getColor(R.color._444860)
        } else {
            mContext.getColor(R.color._979bb3)
        })
        tvName.typeface = if (item.checked) {
            Typeface.DEFAULT_BOLD
        } else {
            Typeface.DEFAULT
        }
    }
}
