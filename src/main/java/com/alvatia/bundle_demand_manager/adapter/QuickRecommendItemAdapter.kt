/*
 * Binds recommended bidder rows from a fixed layout. convert only wires a row click that passes
 * the item and its current layout position to the optional listener.
 */
package com.alvatia.bundle_demand_manager.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telnoren.lite.R
import com.alvatia.bundle_demand_manager.model.detail.BaseViewBean
import com.alvatia.bundle_demand_manager.model.detail.RecommendBidUserBean

class QuickRecommendItemAdapter(
    var baseView: BaseViewBean? = null,
    data: List<RecommendBidUserBean>?,
    var isWaiting: () -> Boolean,
    var isTypeOfExactInvite: () -> Boolean,
    var itemClickListener: OnMyItemClickListener? = null
) : BaseQuickAdapter<RecommendBidUserBean, BaseViewHolder>(
    R.layout.item_demanddetail_quickrecommend,
    data
) {
    var recordCount = 0
    override fun convert(holder: BaseViewHolder, item: RecommendBidUserBean?) {


          holder.itemView.setOnClickListener {
              itemClickListener?.onItemClick(item, holder.layoutPosition)
          }

    }

     /**
      * The class is abstract with a no-op method, so an anonymous subclass overrides only the
      * callbacks it needs.
      */
     abstract class OnMyItemClickListener {
        open fun onItemClick(item: RecommendBidUserBean? ,position:Int){}

    }


}
