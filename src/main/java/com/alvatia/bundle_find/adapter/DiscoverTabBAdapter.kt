/*
 * Binds discover tabs the same way as the first tab adapter, except that the white or dark palette
 * comes from one adapter-wide colorType instead of each tab's own flag. setColorType stores the
 * value and rebinds all rows, so every tab switches palette together; colorType starts at 1, the
 * white palette. Each row is sized to its measured title plus padding.
 */
package com.alvatia.bundle_find.adapter

import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telnoren.base.ext.string
import com.telnoren.lite.R
import com.telnoren.toolkit.ZbjConvertUtils
import com.alvatia.bundle_basic.user.model.GetFindTabConfigReponse

class DiscoverTabBAdapter(data: MutableList<GetFindTabConfigReponse.FindTab>?) :
    BaseQuickAdapter<GetFindTabConfigReponse.FindTab, BaseViewHolder>(
        R.layout.item_index_tab, data
    ) {

    /**
     * 1 selects white titles and the white underline; any other value selects dark grey titles and
     * the red-to-orange underline.
     */
    private var colorType: Int = 1

    override fun convert(
        holder: BaseViewHolder,
        item: GetFindTabConfigReponse.FindTab,
    ) {
        if (item == null) return
        var tvTitle = holder.getView<TextView>(com.telnoren.base.R.id.tv_title)
        val ivSelected = holder.getView<ImageView>(com.telnoren.parttime.R.id.iv_line)
        if (item.checked == true) {
            ivSelected.visibility = View.VISIBLE
            tvTitle.setText(item.label.string())
            tvTitle.setTextColor(Color.parseColor(if (colorType == 1) "#FFFFFF" else "#333333"))
            // The underline is set here as the image source, while the first tab adapter sets it
            // as the view background.
            ivSelected.setImageResource(if (colorType == 1) R.drawable.gradient_ffffff_ffffff_2 else R.drawable.gradient_ff0000_ff9500_2)
            tvTitle.setTextSize(16f)
            tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
        } else {
            ivSelected.visibility = View.GONE
            tvTitle.setText(item.label.string())
            tvTitle.setTextColor(Color.parseColor(if (colorType == 1) "#FFFFFF" else "#666666"))
            tvTitle.setTextSize(16f)
            tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
        }
        // Measured after the weight change, so a bold checked title gets its wider width plus
        // 20dp.
        val width = (tvTitle.paint.measureText(item.label.string()) + ZbjConvertUtils.dip2px(
            mContext,
            20f
        )).toInt()
        holder.itemView.layoutParams.width = width
    }

    /**
     * Refreshing is needed because colorType is read only inside convert; without
     * notifyDataSetChanged, tabs already on screen would keep the old palette until they were
     * rebound.
     */
    fun setColorType(colorType: Int) {
        this.colorType = colorType
        notifyDataSetChanged()
    }
}
