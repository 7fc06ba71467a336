/*
 * Stores a picked deadline timestamp on the view, shows it in the tv_item4_content row and then
 * reports edit index 4 to the listener.
 */
package com.alvatia.publish_demand.v4.view

import android.widget.TextView
import com.telnoren.lite.R
import com.alvatia.utils.DateUtils

private class ReplenishMoreSettingV3ViewDeadlinePickedCallback(
    private val view: ReplenishMoreSettingV3View,
) : (Long) -> Unit {
    override fun invoke(date: Long) {
        view.date = date

        // Zero or a negative value means no limit, shown as 不限 instead of a formatted date.
        if (date <= 0) {
            view.findViewById<TextView>(R.id.tv_item4_content).text = "不限"
        } else {
            view.findViewById<TextView>(R.id.tv_item4_content).text =
                DateUtils.getTimeString(date, DateUtils.formatDate)
        }

        view.onItemClickListener?.onItemEditClick(4)
    }
}
