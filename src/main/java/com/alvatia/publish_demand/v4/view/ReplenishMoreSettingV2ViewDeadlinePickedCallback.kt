/*
 * Stores a picked deadline timestamp on the owner, shows it formatted in tv_item4_content, then
 * notifies the listener with code 4.
 */
package com.alvatia.publish_demand.v4.view

import android.widget.TextView
import com.telnoren.lite.R
import com.alvatia.utils.DateUtils

private class ReplenishMoreSettingV2ViewDeadlinePickedCallback(
    private val owner: ReplenishMoreSettingV2View
) : Function1<Long, Unit> {
    override fun invoke(date: Long) {
        owner.date = date
        // Zero or negative values are stored as is but shown as the fixed label "不限" instead of
        // being formatted.
        if (date <= 0L) {
            owner.findViewById<TextView>(R.id.tv_item4_content).text = "不限"
        } else {
            owner.findViewById<TextView>(R.id.tv_item4_content).text =
                DateUtils.getTimeString(date, DateUtils.formatDate)
        }
        owner.onItemClickListener?.onItemEditClick(4)
    }
}
