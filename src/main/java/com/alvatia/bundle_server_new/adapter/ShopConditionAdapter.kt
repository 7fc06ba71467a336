/*
 * Shows each shop condition's title and description in its own row.
 */
package com.alvatia.bundle_server_new.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telnoren.lite.R
import com.alvatia.bundle_server_new.model.GuaranteeMoneyResponse

/**
 * 店铺条件
 */
class ShopConditionAdapter : BaseQuickAdapter<GuaranteeMoneyResponse.EnsureCmsEVO, BaseViewHolder>(R.layout.item_shop_condition_new) {

    override fun convert(helper: BaseViewHolder?, item: GuaranteeMoneyResponse.EnsureCmsEVO?) {
        if (helper == null) return
        if (item == null) return

        helper.setText(R.id.tvTitle, item.title)
        helper.setText(R.id.tvContent, item.description)
        // Registering llRoot sends taps anywhere on the row to the adapter's child-click listener,
        // where the caller handles them.
        helper.addOnClickListener(R.id.llRoot)
    }
}
