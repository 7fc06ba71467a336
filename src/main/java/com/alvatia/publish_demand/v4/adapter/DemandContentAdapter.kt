/*
 * Fills each row with one content entry's title and body text; rows are display-only and register
 * no click handling.
 */
package com.alvatia.publish_demand.v4.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telnoren.lite.R
import com.alvatia.publish_demand.v4.model.PubContentMode

class DemandContentAdapter : BaseQuickAdapter<PubContentMode, BaseViewHolder>(R.layout.item_demand_content) {
    override fun convert(helper: BaseViewHolder?, item: PubContentMode?) {
        if (helper == null) {
            return
        }
        item ?: return
        helper.setText(R.id.tvTitle, item.title)
        helper.setText(R.id.tvContent, item.content)
    }
}
