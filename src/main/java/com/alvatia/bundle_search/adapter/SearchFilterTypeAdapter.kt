/*
 * Shows search filter tags as checkable cells and flips their mark on tap. Tags of type "8" act as
 * one single-choice group across the whole data list, while other tags flip on their own. After
 * each change the tapped item is passed to itemClickListener.
 */
package com.alvatia.bundle_search.adapter

import android.widget.CheckedTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telnoren.lite.R
import com.alvatia.bundle_search.model.TalentFilterResponse.SearchItemTagVO

class SearchFilterTypeAdapter : BaseQuickAdapter<SearchItemTagVO, BaseViewHolder>(R.layout.item_search_filter_type){
    var itemClickListener:ItemClickListener?=null
    override fun convert(baseHolder: BaseViewHolder?, item: SearchItemTagVO?) {
        item?:return
        baseHolder?:return
        baseHolder.getView<CheckedTextView>(R.id.filterType).run {
            text = item.itemName
            isChecked = item.mark
            baseHolder.itemView.setOnClickListener {
                // Example with type-8 tags A (marked) and B: tapping B clears A and marks B, and
                // tapping B again unmarks it, leaving none selected. A match needs both itemId and
                // itemName to be equal.
                if (item.type == "8") {
                    mData?.forEach {
                        if(it.type=="8"){
                            if(it.itemId==item.itemId&&it.itemName==item.itemName){
                                it.mark = !it.mark
                            }else{
                                it.mark=false
                            }
                        }
                    }
                    // Any type-8 cell may have changed, so all rows are rebound.
                    notifyDataSetChanged()
                } else {
                    item.mark = !item.mark
                    // Only this cell changes, so its check state is set directly without a rebind.
                    isChecked = item.mark
                }
                itemClickListener?.onClickedItem(item)
            }
        }
    }
    /**
     * Has the same effect as assigning itemClickListener; it takes this adapter's own listener
     * type.
     */
    fun setOnItemClickListener(itemClickListener: ItemClickListener) {
        this.itemClickListener=itemClickListener
    }
    interface ItemClickListener{
        fun onClickedItem(searchItemVO: SearchItemTagVO)
    }
}
