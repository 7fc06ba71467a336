/*
 * Binds each discover tab to a title and an underline image, styling them by whether the tab is
 * checked and whether its own specialTitleChecked flag asks for the white palette, then sizes the
 * row to fit the measured title. BaseQuickAdapter inflates item_index_tab and calls convert for
 * each bound position; the adapter keeps no state beyond the list it is given.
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

class DiscoverTabAdapter(data: MutableList<GetFindTabConfigReponse.FindTab>?) : BaseQuickAdapter<GetFindTabConfigReponse.FindTab, BaseViewHolder>(R.layout.item_index_tab, data) {

    override fun convert(
        holder: BaseViewHolder,
        item: GetFindTabConfigReponse.FindTab,
    ) {
        if (item == null) return
        var tvTitle = holder.getView<TextView>(com.telnoren.base.R.id.tv_title)
        val ivSelected = holder.getView<ImageView>(com.telnoren.parttime.R.id.iv_line)
        // Both branches set visibility, colour, size and weight, so a recycled holder never keeps
        // the previous tab's look; only the checked branch sets the underline drawable, because
        // the unchecked branch hides it.
        if (item.checked == true) {
            ivSelected.visibility = View.VISIBLE
            tvTitle.setText(item.label.string())
            tvTitle.setTextColor(Color.parseColor(if (item.specialTitleChecked == true) "#FFFFFF" else "#333333"))
            ivSelected.setBackgroundResource(if (item.specialTitleChecked == true) R.drawable.gradient_ffffff_ffffff_2 else R.drawable.gradient_ff0000_ff9500_2)
            tvTitle.setTextSize(16f)
            tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
        } else {
            ivSelected.visibility = View.GONE
            tvTitle.setText(item.label.string())
            tvTitle.setTextColor(Color.parseColor(if (item.specialTitleChecked == true) "#F5F5F5" else "#666666"))
            tvTitle.setTextSize(16f)
            tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
        }
        // Width is the title's pixel width at the size and weight just set, plus 20dp of padding;
        // for example a 64px title at density 2 gives 64 + 40 = 104px. Measuring after setTypeface
        // matters because bold text is wider.
        val width = (tvTitle.paint.measureText(item.label.string()) + ZbjConvertUtils.dip2px(
            mContext,
            20f
        )).toInt()
        holder.itemView.layoutParams.width = width

    }
}
