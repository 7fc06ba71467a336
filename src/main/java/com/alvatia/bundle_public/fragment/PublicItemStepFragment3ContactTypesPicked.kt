/*
 * Applies the chosen contact types to step three. It shows their itemName values joined by commas,
 * shows or hides the contact-time row, and copies the map into the fragment's contactTreeMap.
 */
package com.alvatia.bundle_public.fragment

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.telnoren.lite.R
import com.alvatia.bundle_public.model.EditTaskConfigResponse
import java.util.TreeMap

class PublicItemStepFragment3ContactTypesPicked(private val fragment: PublicItemStepFragment3): (TreeMap<String, EditTaskConfigResponse.EditTaskConfigItem>) -> Unit {
    override fun invoke(it: TreeMap<String, EditTaskConfigResponse.EditTaskConfigItem>) {
        fragment.requireView().findViewById<TextView>(R.id.step_view_3_contact_type_text)
            .text =
            it.map { it.value.itemName }.joinToString (",")
        // The time row is shown only when the joined text contains "电话" or "不限"; otherwise
        // timeList becomes null and timesSet is cleared.
        if (fragment.requireView().findViewById<TextView>(R.id.step_view_3_contact_type_text)
                .text.contains("电话")
            ||fragment.requireView().findViewById<TextView>(R.id.step_view_3_contact_type_text)
                .text.contains("不限")
        ) {
            // Each entry overwrites timeList, so the last entry in key order decides it. A null
            // itemConfig falls back to the built-in comma list.
            it.map {
                fragment.timeList = (it.value.itemConfig
                    ?: "不限,09:00-12:00,12:00-15:00,15:00-18:00,18:00-20:00").split(",")
            }
            fragment.requireView().findViewById<RelativeLayout>(R.id.step_view_3_contact_time)
                .visibility = View.VISIBLE
        } else {
            fragment.timeList = null
            fragment.timesSet.clear()
            fragment.requireView().findViewById<RelativeLayout>(R.id.step_view_3_contact_time)
                .visibility = View.GONE
        }
        // The map is cleared before putAll so that types dropped from the choice do not linger.
        fragment.contactTreeMap.clear()
        fragment.contactTreeMap.putAll(it)
    }
}
