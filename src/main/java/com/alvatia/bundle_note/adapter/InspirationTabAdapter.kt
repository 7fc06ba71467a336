/*
 * Draws one cell per topic type in a selectable row: convert colours the title and toggles the
 * underline from the item's own checked flag, then sets the cell width from the measured title. No
 * selection state is kept in the adapter, so the caller must change the checked flags and refresh
 * the adapter to move the highlight.
 */
package com.alvatia.bundle_note.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telnoren.base.ext.string
import com.telnoren.lite.R
import com.telnoren.toolkit.ZbjConvertUtils
import com.alvatia.bundle_note.model.NoteMainResponse

class InspirationTabAdapter(
    data: List<NoteMainResponse.MuseFloorTopicType>?
) : BaseQuickAdapter<NoteMainResponse.MuseFloorTopicType, BaseViewHolder>(
    R.layout.item_isp_tab, data
) {

    override fun convert(holder: BaseViewHolder, item: NoteMainResponse.MuseFloorTopicType?) {
        // A null item returns before any view is touched, so a recycled cell keeps whatever its
        // previous binding set.
        if (item == null) {
            return
        }
        val tvTitle = holder.getView<TextView>(com.telnoren.base.R.id.tv_title)
        val ivLine = holder.getView<ImageView>(com.telnoren.parttime.R.id.iv_line)
        if (item.checked) {
            ivLine.visibility = View.VISIBLE
            tvTitle.text = item.typeName.string()
            tvTitle.setTextColor(Color.WHITE)
            ivLine.setBackgroundResource(R.drawable.gradient_ff0000_ff9500_1)
        } else {
            // Unchecked cells only hide the underline and leave its background as it was; GONE
            // also drops the underline from the layout.
            ivLine.visibility = View.GONE
            tvTitle.text = item.typeName.string()
            tvTitle.setTextColor(Color.parseColor("#B5B5B5"))
        }
        // Tab width follows the title text plus 30dp of padding
        holder.itemView.layoutParams.width =
            (tvTitle.paint.measureText(item.typeName.string())
                + ZbjConvertUtils.dip2px(mContext, 30f)).toInt()
    }
}
