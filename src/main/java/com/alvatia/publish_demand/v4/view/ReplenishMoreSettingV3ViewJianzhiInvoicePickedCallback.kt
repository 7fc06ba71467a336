/*
 * Stores a picked invoice in the shared invoice field and writes its itemName into the
 * tv_item6_content row, the same row the other invoice callback uses. It then reports edit index
 * 12.
 */
package com.alvatia.publish_demand.v4.view

import android.widget.TextView
import com.telnoren.lite.R
import com.alvatia.bundle_public.model.EditTaskConfigResponse

private class ReplenishMoreSettingV3ViewJianzhiInvoicePickedCallback(
    private val view: ReplenishMoreSettingV3View,
) : (EditTaskConfigResponse.EditTaskConfigItem) -> Unit {
    override fun invoke(item: EditTaskConfigResponse.EditTaskConfigItem) {
        view.invoice = item
        view.findViewById<TextView>(R.id.tv_item6_content).setText(item.itemName)

        view.onItemClickListener?.onItemEditClick(12)
    }
}
