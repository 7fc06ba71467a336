/*
 * Receives the option chosen in the date wheel dialog and writes it unchanged into step two's
 * deadline text.
 */
package com.alvatia.bundle_parttime.activitys

import android.widget.TextView
import com.cyritor.buyerliteritem.piacker.widget.DateWheelDialog
import com.telnoren.lite.R

class DeadlineListener(val activity: PartTimeJobSetpTwoActivity): DateWheelDialog.OptionsSelectListener {
    override fun getCurrentItem(childItem: String) {
        activity.findViewById<TextView>(R.id.step_view_3_deadline_text).text = childItem
    }
}
