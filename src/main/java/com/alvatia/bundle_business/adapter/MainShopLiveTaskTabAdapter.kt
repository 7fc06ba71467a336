/*
 * Renders one live task tab. Its title comes from the first classify_content entry whose client is
 * "3". The checked flag switches the title between blue, bold, 14sp and grey, normal, 12sp, and
 * shows or hides the vvLive indicator.
 */
package com.alvatia.bundle_business.adapter

import android.graphics.Color
import android.graphics.Typeface
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telnoren.base.ext.string
import com.telnoren.lite.R
import com.telnoren.lite.databinding.ItemShopLiveTaskTabBinding
import com.alvatia.bundle_business.model.response.LiveTaskResponse

/**
 * @title: 店铺直播任务adapter
 */
class MainShopLiveTaskTabAdapter :
    BaseQuickAdapter<LiveTaskResponse, BaseViewHolder>(R.layout.item_shop_live_task_tab, null) {
    override fun convert(helper: BaseViewHolder, item: LiveTaskResponse) {
        val itemBinding = ItemShopLiveTaskTabBinding.bind(helper.itemView)

        itemBinding.tvTitle.text =
            item.classify_content?.firstOrNull { it.client == "3" }?.title.string()

        itemBinding.tvTitle.setTextColor(
            if (item.checked) {
                Color.parseColor("#2D68EA")
            } else {
                Color.parseColor("#333333")
            }
        )
        itemBinding.tvTitle.typeface =
            Typeface.defaultFromStyle(if (item.checked) Typeface.BOLD else Typeface.NORMAL)
        itemBinding.tvTitle.textSize = if (item.checked) 14f else 12f
        // INVISIBLE keeps the indicator's space, so toggling checked does not change the tab's
        // layout size.
        itemBinding.vvLive.visibility = if (item.checked) View.VISIBLE else View.INVISIBLE
    }


}
