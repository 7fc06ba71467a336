/*
 * Stores a picked invoice item on the view and shows its itemName in the tv_item6_content row. It
 * then reports edit index 6 to the listener.
 */
package com.alvatia.publish_demand.v4.view

import android.widget.TextView
import com.telnoren.lite.R
import com.alvatia.bundle_public.model.EditTaskConfigResponse

private class ReplenishMoreSettingV3ViewInvoicePickedCallback(
    private val view: ReplenishMoreSettingV3View,
) : (EditTaskConfigResponse.EditTaskConfigItem) -> Unit {
    override fun invoke(item: EditTaskConfigResponse.EditTaskConfigItem) {
        view.invoice = item
        view.findViewById<TextView>(R.id.tv_item6_content).setText(item.itemName)

        view.onItemClickListener?.onItemEditClick(6)
    }
}
