package com.alvatia.publish_demand.v4.view

import android.widget.TextView
import com.telnoren.lite.R
import com.alvatia.bundle_public.model.EditTaskConfigResponse

private class SetListenerItem12Lambda(
    private val view: ReplenishMoreSettingV3View,
) : (EditTaskConfigResponse.EditTaskConfigItem) -> Unit {
    override fun invoke(p1: EditTaskConfigResponse.EditTaskConfigItem) {
        // This writes the same invoice field and tv_item6_content as item 6 but reports index 12.
        view.invoice = p1
        view.findViewById<TextView>(R.id.tv_item6_content).setText(p1.itemName)

        view.onItemClickListener?.onItemEditClick(12)
    }
}
