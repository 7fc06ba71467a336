package com.alvatia.publish_demand.v4.view

import android.widget.TextView
import com.telnoren.lite.R
import com.alvatia.utils.DateUtils

private class SetListenerDateLambda(
    private val view: ReplenishMoreSettingV3View,
) : (Long) -> Unit {
    override fun invoke(p1: Long) {
        view.date = p1
        // Zero or negative means no date was chosen, so the fixed 不限 label replaces a formatted
        // date.
        if (p1 <= 0) {
            view.findViewById<TextView>(R.id.tv_jianzhi_item5_content).text = "不限"
        } else {
            view.findViewById<TextView>(R.id.tv_jianzhi_item5_content).text =
                DateUtils.getTimeString(p1, DateUtils.formatDate)
        }

        view.onItemClickListener?.onItemEditClick(11)
    }
}
