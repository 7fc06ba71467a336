/*
 * Renders one row per product group, and each row holds a nested vertical list of that group's
 * products drawn by DemandPaySetChildAdapter.
 */
package com.alvatia.publish_demand.v4.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telnoren.lite.R
import com.alvatia.bundle_public.model.DemandMidResponse

class DemandPaySetAdapter : BaseQuickAdapter<DemandMidResponse.DemandMiddleProductVO, BaseViewHolder>(R.layout.item_demand_pay_set) {
    override fun convert(helper: BaseViewHolder?, item: DemandMidResponse.DemandMiddleProductVO?) {
        if (helper == null) {
            return
        }
        item ?: return
        // A new child adapter and layout manager are attached on every bind, so a recycled row
        // never keeps the previous group's list; the child list receives the group's own product
        // objects, so selection changes made there mutate item.productInfoList directly.
        val rlvPaySet = helper.getView<RecyclerView>(R.id.rlvPaySet)
        val demandPaySetChildAdapter = DemandPaySetChildAdapter()
        rlvPaySet.layoutManager = LinearLayoutManager(mContext)
        rlvPaySet.adapter = demandPaySetChildAdapter
        demandPaySetChildAdapter.setNewData(item.productInfoList)
    }
}
