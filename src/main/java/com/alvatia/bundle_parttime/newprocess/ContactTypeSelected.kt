/*
 * Handles a contact-type selection. It shows the chosen item names joined by commas, then checks
 * that joined text for either keyword. On a match it shows the contact-time row and loads the
 * fragment's time slot list; otherwise it clears the time list and selected times and hides that
 * row. In both cases the fragment's contactTreeMap is replaced by the new selection.
 */
package com.alvatia.bundle_parttime.newprocess

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import com.telnoren.lite.R
import com.alvatia.bundle_public.model.EditTaskConfigResponse

import java.util.TreeMap

internal class ContactTypeSelected(
    private val fragment: NewPartTimeStepOneFragment
):Function1<TreeMap<String, EditTaskConfigResponse.EditTaskConfigItem>  ,Unit> {
    override fun invoke(timeWindowTreeMap: TreeMap<String, EditTaskConfigResponse.EditTaskConfigItem>) {
        // The previously chosen contact time is cleared on every new type selection, whichever
        // branch follows.
        fragment.requireView().findViewById<TextView>(R.id.step_view_3_contact_time_text).text = ""
        fragment.requireView().findViewById<TextView>(R.id.step_view_3_contact_type_text).text =
            timeWindowTreeMap.map { it.value.itemName }.joinToString(",")
        // Time slots are only offered for phone or unrestricted contact types
        if (fragment.requireView().findViewById<TextView>(R.id.step_view_3_contact_type_text).text.contains(
                "电话"
            ) || fragment.requireView().findViewById<TextView>(R.id.step_view_3_contact_type_text).text.contains(
                "不限"
            )
        ) {

            // Each pass overwrites timeList, so only the last entry in key order counts. With keys
            // "a" and "b", b's itemConfig wins. A null itemConfig yields the five-element default
            // list.
            for (editTaskConfigItem in timeWindowTreeMap.entries) {
                fragment.timeList =
                    (editTaskConfigItem.value.itemConfig
                        ?: "不限,09:00-12:00,12:00-15:00,15:00-18:00,18:00-20:00").split(
                        ","
                    )
            }
            fragment.requireView().findViewById<RelativeLayout>(R.id.step_view_3_contact_time).visibility = View.VISIBLE

            fragment.contactTreeMap.clear()

            fragment.contactTreeMap.putAll(timeWindowTreeMap)
        } else {
            fragment.timeList = null
            fragment.timesSet.clear()
            fragment.requireView().findViewById<RelativeLayout>(R.id.step_view_3_contact_time).visibility = View.GONE
            fragment.contactTreeMap.clear()

            fragment.contactTreeMap.putAll(timeWindowTreeMap)
        }
    }
}
