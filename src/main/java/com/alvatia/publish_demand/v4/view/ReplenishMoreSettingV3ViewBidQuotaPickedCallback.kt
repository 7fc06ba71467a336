/*
 * Applies a picked config item to the view. It stores the item as zhaobiao, writes its text into
 * the tv_item1_content row, then reports edit index 1 to the listener.
 */
package com.alvatia.publish_demand.v4.view

import android.widget.TextView
import com.telnoren.lite.R
import com.alvatia.bundle_public.model.EditTaskConfigResponse

private class ReplenishMoreSettingV3ViewBidQuotaPickedCallback(
    private val view: ReplenishMoreSettingV3View,
) : (EditTaskConfigResponse.EditTaskConfigItem) -> Unit {
    override fun invoke(item: EditTaskConfigResponse.EditTaskConfigItem) {
        view.zhaobiao = item
        // itemId "-1" marks a custom entry whose text is in customeName
        if (item.itemId.equals("-1", false)) {
            // A null customeName falls back to showing "0".
            view.findViewById<TextView>(R.id.tv_item1_content).text = item.customeName ?: "0"
        } else {
            view.findViewById<TextView>(R.id.tv_item1_content).text = item.itemName
        }
        view.onItemClickListener?.onItemEditClick(1)
    }
}
