/*
 * Binds seller tabs. The checked tab is styled 20sp bold and the others 16sp normal. Each item's
 * width is set from BaseApplication.WIDTH plus a fixed step for each character of the name past
 * two.
 */
package com.alvatia.bundle_business.adapter

import android.graphics.Typeface
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telnoren.base.ext.string
import com.telnoren.lite.R
import com.telnoren.toolkit.ZbjConvertUtils
import com.alvatia.af.BaseApplication
import com.alvatia.bundle_basic.user.model.ConfigSellerTabResponse

class DemandTabAdapter(data: MutableList<ConfigSellerTabResponse.Item>): BaseQuickAdapter<ConfigSellerTabResponse.Item, BaseViewHolder>(
    R.layout.item_demand_tab, data
) {
    override fun convert(holder: BaseViewHolder, item: ConfigSellerTabResponse.Item?) {
        if (item == null) return
        val tvTab = holder.getView<TextView>(com.telnoren.base.R.id.tv_title)
        if (item.checked) {
            tvTab.text = string(item.name)
            tvTab.textSize = 20f
            tvTab.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            // The checked width is WIDTH/8 plus 18dp per character past two. If WIDTH were 1080, a
            // four-character name gets 135px plus 36dp. The else branch applies the same rule to
            // longer names. It gives 18dp less than the base for a one-character name and treats a
            // null name as five characters, adding 54dp.
            when (item.name?.length) {
                2 -> {
                    holder.itemView.layoutParams.width = BaseApplication.WIDTH / 8
                }
                3 -> {
                    holder.itemView.layoutParams.width = (BaseApplication.WIDTH / 8) + ZbjConvertUtils.dip2px(mContext, 18f)
                }
                4 -> {
                    holder.itemView.layoutParams.width = (BaseApplication.WIDTH / 8) + ZbjConvertUtils.dip2px(mContext, 36f)
                }
                else -> {
                    holder.itemView.layoutParams.width = (BaseApplication.WIDTH / 8) + ((item.name?.length ?: 5) - 2) * ZbjConvertUtils.dip2px(mContext, 18f)
                }
            }
        } else {
            tvTab.text = string(item.name)
            tvTab.textSize = 16f
            tvTab.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            // Unchecked tabs follow the same rules with WIDTH/9 and 16dp steps.
            when (item.name?.length) {
                2 -> {
                    holder.itemView.layoutParams.width = BaseApplication.WIDTH / 9
                }
                3 -> {
                    holder.itemView.layoutParams.width = (BaseApplication.WIDTH / 9) + ZbjConvertUtils.dip2px(mContext, 16f)
                }
                4 -> {
                    holder.itemView.layoutParams.width = (BaseApplication.WIDTH / 9) + ZbjConvertUtils.dip2px(mContext, 32f)
                }
                else -> {
                    holder.itemView.layoutParams.width = (BaseApplication.WIDTH / 9) + ((item.name?.length ?: 5) - 2) * ZbjConvertUtils.dip2px(mContext, 16f)
                }
            }
        }

    }
}
