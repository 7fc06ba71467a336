/*
 * Applies the contact methods chosen in step three. Their names fill the contact-type text, and
 * that text decides whether the contact-time row shows and whether time options are loaded or
 * cleared. contactTreeMap is then replaced with the new selection.
 */
package com.alvatia.bundle_parttime.activitys

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.telnoren.lite.R
import com.alvatia.bundle_public.model.EditTaskConfigResponse
import java.util.TreeMap
import kotlin.jvm.functions.Function1

class ContactTreeHandler(val activity: PartTimeJobSetpThreeActivity)  : Function1<TreeMap<String, EditTaskConfigResponse.EditTaskConfigItem>, Unit> {
    override fun invoke(it: TreeMap<String, EditTaskConfigResponse.EditTaskConfigItem>) {

        // The time text is reset on every change, so a time picked for an earlier selection is not
        // left showing.
        activity.findViewById<TextView>(R.id.step_view_3_contact_time_text).text = ""
        activity.findViewById<TextView>(R.id.step_view_3_contact_type_text).text =
            it.map { contact -> contact.value.itemName }.joinToString(",")
        if (activity.findViewById<TextView>(R.id.step_view_3_contact_type_text).text.contains(
                "电话"
            ) ||
            activity.findViewById<TextView>(R.id.step_view_3_contact_type_text).text.contains(
                "不限"
            )
        ) {
            // map runs only for its side effect: each entry overwrites timeList, so the last key
            // in the TreeMap's sorted order wins. A null itemConfig falls back to the default
            // list.
            it.map {
                val timeText =
                    it.value.itemConfig ?: "不限,09:00-12:00,12:00-15:00,15:00-18:00,18:00-20:00"

                activity.timeList = timeText.split(",")
            }
            activity.findViewById<RelativeLayout>(R.id.step_view_3_contact_time).visibility =
                View.VISIBLE
        } else {
            // Without "电话" or "不限", the time options and picked times are dropped.
            activity.timeList = null
            activity.timesSet.clear()
            activity.findViewById<RelativeLayout>(R.id.step_view_3_contact_time).visibility =
                View.GONE
        }

        activity.contactTreeMap.clear()
        activity.contactTreeMap.putAll( it)
    }
}
