/*
 * Receives the wheel dialog's chosen item string, shows it unchanged in tv_jianzhi_item5_content
 * and notifies the owner's listener with code 11; nothing is stored on the owner.
 */
package com.alvatia.publish_demand.v4.view

import android.widget.TextView
import com.cyritor.buyerliteritem.piacker.widget.DateWheelDialog
import com.telnoren.lite.R

private class ReplenishMoreSettingV2ViewRecruitEndDateSelectListener(
    private val owner: ReplenishMoreSettingV2View
) : DateWheelDialog.OptionsSelectListener {
    override fun getCurrentItem(childItem: String) {
        owner.findViewById<TextView>(R.id.tv_jianzhi_item5_content).text = childItem
        owner.onItemClickListener?.onItemEditClick(11)
    }
}
