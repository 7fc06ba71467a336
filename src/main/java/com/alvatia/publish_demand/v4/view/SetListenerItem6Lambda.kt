package com.alvatia.publish_demand.v4.view

import android.widget.TextView
import com.telnoren.lite.R
import com.alvatia.bundle_public.model.EditTaskConfigResponse

private class SetListenerItem6Lambda(
    private val view: ReplenishMoreSettingV3View,
) : (EditTaskConfigResponse.EditTaskConfigItem) -> Unit {
    override fun invoke(p1: EditTaskConfigResponse.EditTaskConfigItem) {
        view.invoice = p1
        view.findViewById<TextView>(R.id.tv_item6_content).setText(p1.itemName)

        // Index 6 goes to the listener only after invoice and the text are updated.
        view.onItemClickListener?.onItemEditClick(6)
    }
}
