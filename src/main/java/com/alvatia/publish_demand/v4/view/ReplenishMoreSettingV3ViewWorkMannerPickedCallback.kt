package com.alvatia.publish_demand.v4.view

import android.widget.TextView
import com.telnoren.lite.R
import com.alvatia.bundle_public.model.EditTaskConfigResponse

/**
 * Stores a picked work-manner item on the view and shows its itemName in the
 * tv_jiangzhi_item1_content row. It then reports edit index 7 to the listener.
 */
private class ReplenishMoreSettingV3ViewWorkMannerPickedCallback(
    private val view: ReplenishMoreSettingV3View,
) : (EditTaskConfigResponse.EditTaskConfigItem) -> Unit {
    override fun invoke(item: EditTaskConfigResponse.EditTaskConfigItem) {
        view.workManner = item
        view.findViewById<TextView>(R.id.tv_jiangzhi_item1_content).setText(item.itemName)

        view.onItemClickListener?.onItemEditClick(7)
    }
}
