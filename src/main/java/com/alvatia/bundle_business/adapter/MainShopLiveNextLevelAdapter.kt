/*
 * Binds a shop's next-level items, showing the name and two description lines, and filling a
 * progress bar with amount as a percentage of amountDest.
 */
package com.alvatia.bundle_business.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telnoren.base.ext.string
import com.telnoren.lite.R
import com.telnoren.lite.databinding.ItemShopLiveNextLevelBinding
import com.alvatia.bundle_business.model.response.GrowLevelResponse

class MainShopLiveNextLevelAdapter :
    BaseQuickAdapter<GrowLevelResponse.ShopNextLevel, BaseViewHolder>(R.layout.item_shop_live_next_level, null) {

    override fun convert(helper: BaseViewHolder, item: GrowLevelResponse.ShopNextLevel) {
        val binding = ItemShopLiveNextLevelBinding.bind(helper.itemView)

        binding.tvTitle.text = item.name.string()
        binding.tvContent.text = item.itemDesc.string()
        binding.tvHint.text = item.itemDesc2.string()

        try {
            // Example: amount 30 and amountDest 120 give 3000 / 120 = 25. If the calculation
            // throws, as an integer division by zero does, the catch sets the bar to 0.
            binding.progressBar.progress = ((item.amount * 100) / item.amountDest).toInt()
        } catch (e: Exception) {
            binding.progressBar.progress = 0
        }

    }

}
