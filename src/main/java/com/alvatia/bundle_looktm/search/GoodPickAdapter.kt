/*
 * Binds each SearchHotItem to an item_deal_search_typehots row, showing its showName text, and
 * makes the word view tappable.
 */
package com.alvatia.bundle_looktm.search

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telnoren.base.ext.string
import com.telnoren.lite.R
import com.telnoren.lite.databinding.ItemDealSearchTypehotsBinding

class GoodPickAdapter(data: MutableList<SearchHotItem>) :
    BaseQuickAdapter<SearchHotItem, BaseViewHolder>(R.layout.item_deal_search_typehots, data) {
    override fun convert(helper: BaseViewHolder, item: SearchHotItem) {
        val bind = ItemDealSearchTypehotsBinding.bind(helper.itemView)
        bind.tvWord.text = item.showName.string()
        // Taps on tvWord go to the adapter's child-click listener, not its row-click listener.
        helper.addOnClickListener(bind.tvWord.id)
    }
}
