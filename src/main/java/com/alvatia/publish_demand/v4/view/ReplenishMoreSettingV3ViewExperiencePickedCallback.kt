/*
 * Stores a picked experience item on the view and shows its itemName in the
 * tv_jianzhi_item2_content row. It then reports edit index 8 to the listener.
 */
package com.alvatia.publish_demand.v4.view

import android.widget.TextView
import com.telnoren.lite.R
import com.alvatia.bundle_public.model.EditTaskConfigResponse

private class ReplenishMoreSettingV3ViewExperiencePickedCallback(
    private val view: ReplenishMoreSettingV3View,
) : (EditTaskConfigResponse.EditTaskConfigItem) -> Unit {
    override fun invoke(item: EditTaskConfigResponse.EditTaskConfigItem) {
        view.experience = item
        view.findViewById<TextView>(R.id.tv_jianzhi_item2_content).text = item.itemName

        view.onItemClickListener?.onItemEditClick(8)
    }
}
