/*
 * Binds each configured description entry's name as a single line of tip text; there is no click
 * handling.
 */
package com.alvatia.publish_demand.v4.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telnoren.lite.R
import com.alvatia.publish_demand.v4.model.FacilitatorConfigResponse

class PubDemandTipAdapter : BaseQuickAdapter<FacilitatorConfigResponse.DescText, BaseViewHolder>(R.layout.item_pub_demand_tip) {
    override fun convert(helper: BaseViewHolder?, item: FacilitatorConfigResponse.DescText?) {
        if (helper == null) {
            return
        }
        item ?: return
        helper.setText(R.id.tvTip, item.name)
    }
}
