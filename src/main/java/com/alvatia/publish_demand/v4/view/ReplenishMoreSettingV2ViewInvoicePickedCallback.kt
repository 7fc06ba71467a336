/*
 * Stores a picked invoice item on the owner, shows its itemName in tv_item6_content and notifies
 * the listener with code 6.
 */
package com.alvatia.publish_demand.v4.view

import android.widget.TextView
import com.telnoren.lite.R
import com.alvatia.bundle_public.model.EditTaskConfigResponse

private class ReplenishMoreSettingV2ViewInvoicePickedCallback(
    private val owner: ReplenishMoreSettingV2View
) : Function1<EditTaskConfigResponse.EditTaskConfigItem, Unit> {
    override fun invoke(it: EditTaskConfigResponse.EditTaskConfigItem) {
        owner.invoice = it
        // itemName is shown as is; no custom-entry check is made here.
        owner.findViewById<TextView>(R.id.tv_item6_content).text = it.itemName
        owner.onItemClickListener?.onItemEditClick(6)
    }
}
