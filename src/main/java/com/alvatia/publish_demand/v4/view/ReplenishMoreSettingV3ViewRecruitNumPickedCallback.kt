/*
 * Stores a picked recruit-number item in the zhaobiao field, which the bid quota callback also
 * writes, and shows it in tv_jianzhi_item3_content. It then reports edit index 9.
 */
package com.alvatia.publish_demand.v4.view

import android.widget.TextView
import com.telnoren.lite.R
import com.alvatia.bundle_public.model.EditTaskConfigResponse

private class ReplenishMoreSettingV3ViewRecruitNumPickedCallback(
    private val view: ReplenishMoreSettingV3View,
) : (EditTaskConfigResponse.EditTaskConfigItem) -> Unit {
    override fun invoke(item: EditTaskConfigResponse.EditTaskConfigItem) {
        view.zhaobiao = item
        view.findViewById<TextView>(R.id.tv_jianzhi_item3_content).text = item.itemName

        view.onItemClickListener?.onItemEditClick(9)
    }
}
