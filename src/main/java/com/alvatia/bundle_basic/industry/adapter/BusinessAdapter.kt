/*
 * Shows business entries as an endless, repeating list. The item count is reported as
 * Integer.MAX_VALUE, and every position wraps back onto the real data by modulo. Each bound row
 * shows the main title, subtitle and button text, and registers a child click on the content area.
 */
package com.alvatia.bundle_basic.industry.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telnoren.lite.R
import com.alvatia.bundle_basic.industry.model.FindConfigResponse

class BusinessAdapter(data: MutableList<FindConfigResponse.IndexCmsSubV2VO>?) :
    BaseQuickAdapter<FindConfigResponse.IndexCmsSubV2VO, BaseViewHolder>(R.layout.layout_business_member,data) {

    /**
     * Before asking the base class, the position is folded into the range of headers plus data,
     * and a total of zero is replaced by 1. With no headers and 3 items, position 7 becomes 1.
     */
    override fun getItemViewType(position: Int): Int {
        var newPos = headerLayoutCount + data.size
        return super.getItemViewType(position % (if (newPos <= 0) 1 else newPos))
    }

    /**
     * Wraps by the data size, so positions 0, 3 and 6 of a 3-item list all return the first item.
     */
    override fun getItem(position: Int): FindConfigResponse.IndexCmsSubV2VO {
        return data[position % data.size]
    }


    override fun getItemCount(): Int {
        return Integer.MAX_VALUE
    }

    override fun convert(viewHolder: BaseViewHolder, item: FindConfigResponse.IndexCmsSubV2VO?) {
        item ?: return
        viewHolder.setText(R.id.tv_business_mainTitle, item.mainTitle)
        viewHolder.setText(R.id.tv_business_subTitle, item.subTitle)
        viewHolder.setText(R.id.tvButton, item.buttonText)
        viewHolder.addOnClickListener(R.id.rlContent)

    }

}
