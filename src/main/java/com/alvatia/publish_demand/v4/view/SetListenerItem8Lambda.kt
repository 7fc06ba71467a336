package com.alvatia.publish_demand.v4.view

import android.widget.TextView
import com.telnoren.lite.R
import com.alvatia.bundle_public.model.EditTaskConfigResponse

private class SetListenerItem8Lambda(
    private val view: ReplenishMoreSettingV3View,
) : (EditTaskConfigResponse.EditTaskConfigItem) -> Unit {
    override fun invoke(p1: EditTaskConfigResponse.EditTaskConfigItem) {
        view.experience = p1
        view.findViewById<TextView>(R.id.tv_jianzhi_item2_content).text = p1.itemName

        // Index 8 goes to the listener only after experience and the text are updated.
        view.onItemClickListener?.onItemEditClick(8)
    }
}
