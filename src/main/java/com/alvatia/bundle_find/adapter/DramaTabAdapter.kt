/*
 * Renders tab entries as round buttons styled by each entry's checked flag, and reports taps
 * through an OnTabClickListener. BaseQuickAdapter calls convert for each bound row. convert sets
 * the title, swaps the text, fill and 1 dp stroke colours on the button's drawable, adds a right
 * margin and installs a click handler. The adapter never changes checked itself, so the listener's
 * owner must update the data and refresh it for the styling to change.
 */
package com.alvatia.bundle_find.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import androidx.recyclerview.widget.RecyclerView
import com.android.hydra.doraemon.dp2px
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable
import com.telnoren.lite.R
import com.alvatia.bundle_find.model.DramaIndexConfigResponse
import com.alvatia.utils.common.ZbjCommonUtils

class DramaTabAdapter(data: MutableList<DramaIndexConfigResponse.TabDTO>?) :
    BaseQuickAdapter<DramaIndexConfigResponse.TabDTO, BaseViewHolder>(R.layout.item_index_tab1, data) {

    /**
     * While null, taps on tabs are ignored.
     */
    var listener: OnTabClickListener? = null

    override fun convert(
        holder: BaseViewHolder,
        item: DramaIndexConfigResponse.TabDTO?
    ) {
        // A null item leaves the recycled view as it is, so it keeps the styling of the row bound
        // before it.
        item?.run {
            val qtbTitle = holder.getView<QMUIRoundButton>(R.id.qtb_title)
            qtbTitle.text = title
            // Both branches set every colour because holders are recycled and would otherwise keep
            // another tab's look.
            if (checked) {
                qtbTitle.setTextColor(Color.parseColor("#ff6900"))
                (qtbTitle.background as QMUIRoundButtonDrawable).setBgData(
                    ColorStateList.valueOf(
                        Color.parseColor(
                            "#FFEFE3"
                        )
                    )
                )
                (qtbTitle.background as QMUIRoundButtonDrawable).setStrokeData(
                    dp2px(1f).toInt(),
                    ColorStateList.valueOf(Color.parseColor("#FFC9A3"))
                )
            } else {
                // The stroke uses the same colour as the fill, so the border blends in while the 1
                // dp width stays the same as on checked tabs.
                qtbTitle.setTextColor(Color.parseColor("#333333"))
                (qtbTitle.background as QMUIRoundButtonDrawable).setBgData(
                    ColorStateList.valueOf(Color.parseColor("#FFFFFF"))
                )
                (qtbTitle.background as QMUIRoundButtonDrawable).setStrokeData(
                    dp2px(1f).toInt(),
                    ColorStateList.valueOf(Color.parseColor("#FFFFFF"))
                )
            }
            // This cast assumes the item view is a direct RecyclerView child.
            val lp = holder.itemView.layoutParams as RecyclerView.LayoutParams
            lp.setMargins(0, 0, ZbjCommonUtils.dp2px(mContext, 6f), 0)
            qtbTitle.setOnClickListener {
                // The position is read at tap time, so it reflects moves made after binding, and
                // it can be NO_POSITION (-1) while the row is being removed.
                listener?.onclick(holder.adapterPosition)
            }
        }
    }
}
