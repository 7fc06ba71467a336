/*
 * Applies a picked EditTaskConfigItem to ReplenishMoreSettingV2View: stores it in zhaobiao, shows
 * its label in tv_item1_content, then notifies the owner's listener with code 1.
 */
package com.alvatia.publish_demand.v4.view

import android.widget.TextView
import com.telnoren.lite.R
import com.alvatia.bundle_public.model.EditTaskConfigResponse

private class ReplenishMoreSettingV2ViewBidQuotaPickedCallback(
    private val owner: ReplenishMoreSettingV2View
) : Function1<EditTaskConfigResponse.EditTaskConfigItem, Unit> {
    override fun invoke(it: EditTaskConfigResponse.EditTaskConfigItem) {
        owner.zhaobiao = it
        // An itemId of "-1" marks the custom entry, whose label comes from customeName, falling
        // back to "0" when that is null.
        if (it.itemId == "-1") {
            // 自定义
            owner.findViewById<TextView>(R.id.tv_item1_content).text = it.customeName ?: "0"
        } else {
            owner.findViewById<TextView>(R.id.tv_item1_content).text = it.itemName
        }
        owner.onItemClickListener?.onItemEditClick(1)
    }
}
