/*
 * Applies an employ-time pick on step one. It writes the label and copies the item's value, label
 * text and unit into the activity's currentChoiceDate. If the day-time label already has text, it
 * then triggers a day recount.
 */
package com.alvatia.bundle_parttime.newprocess

import android.text.TextUtils
import android.widget.TextView

import com.telnoren.lite.R
import com.alvatia.bundle_parttime.bean.EmployTimeResponse
import com.alvatia.bundle_public.model.EditTaskConfigResponse

internal class EmployTimeItemSelectListener(private val activity: NewPartTimeJobSetpOneActivity) :
    (EditTaskConfigResponse.EmployTimeItem) -> Unit {
    override fun invoke(it: EditTaskConfigResponse.EmployTimeItem) {
        // For itemName A and itemTitle B the label reads "A (B)", the same text stored as the
        // ChoiceDate name below.
        activity.findViewById<TextView>(R.id.step_view_1_employ_time_text)
            .text = "${it.itemName} (${it.itemTitle})"
        // Creates the ChoiceDate on first use so the three writes below have a target; later picks
        // overwrite that same object.
        if (activity.currentChoiceDate == null) {
            activity.currentChoiceDate = EmployTimeResponse.ChoiceDate()
        }
        activity.currentChoiceDate?.id = it.value
        activity.currentChoiceDate?.name = "${it.itemName} (${it.itemTitle})"
        activity.currentChoiceDate?.unit = it.unit
        // Recount the actual days once the daily hours are also chosen
        if (!TextUtils.isEmpty(activity.findViewById<TextView>(R.id.step_view_1_day_time_text).text)) {
            activity.fetchrealityDayCount()
        }
    }
}
