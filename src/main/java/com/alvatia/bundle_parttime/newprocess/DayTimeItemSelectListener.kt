/*
 * Handles a pick from the day-time list on step one. It shows the item's name, stores its id on
 * the activity and turns the tips label to the grey colour. If the employ-time label already has
 * text, it then asks the activity to recount the days.
 */
package com.alvatia.bundle_parttime.newprocess

import android.text.TextUtils
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.telnoren.lite.R
import com.alvatia.bundle_public.model.EditTaskConfigResponse

internal class DayTimeItemSelectListener(private val activity: NewPartTimeJobSetpOneActivity) :
    (EditTaskConfigResponse.EditTaskConfigItem) -> Unit {
    override fun invoke(it: EditTaskConfigResponse.EditTaskConfigItem) {
        activity.findViewById<TextView>(R.id.step_view_1_day_time_text).text = it.itemName
        // Stored before fetchrealityDayCount is triggered below.
        activity.dayTimeNum = it.itemId
        activity.findViewById<TextView>(R.id.step_view_1_day_time_text_tips)
            .setTextColor(
                ContextCompat
                    .getColor(
                        activity,
                        R.color._a1a1a1
                    )
            )
        // Recount the actual days once the employ time is also chosen
        if (!TextUtils.isEmpty(activity.findViewById<TextView>(R.id.step_view_1_employ_time_text).text)) {
            activity.fetchrealityDayCount()
        }
    }
}
