/*
 * Callback that receives the chosen contact types as a TreeMap and updates the fragment. It writes
 * the joined type names into the contact-type TextView, then uses that text to decide whether the
 * contact-time row is shown. Both branches replace fragment.contactTreeMap with the received map.
 */
package com.alvatia.bundle_public.newprocess

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.telnoren.lite.R
import com.alvatia.bundle_public.model.EditTaskConfigResponse
import java.util.TreeMap

/**
 * @Package     :com.alvatia.bundle_public.newprocess
 **/
class NewPublicItemStepFragment3InitView41(private val fragment: NewPublicItemStepFragment3): ((TreeMap<String, EditTaskConfigResponse.EditTaskConfigItem>)-> Unit){
    override fun invoke(contactMap: TreeMap<String, EditTaskConfigResponse.EditTaskConfigItem>) {
        fragment.view!!.findViewById<TextView>(R.id.step_view_3_contact_type_text)?.apply {
            // Names are joined with commas in the TreeMap's key order, and an empty map gives an
            // empty string.
            text = contactMap.map {it.value.itemName}.joinToString ( ",")
        }

        // 获取联系时间
        if (fragment.view!!.findViewById<TextView>(R.id.step_view_3_contact_type_text)?.text!!.contains(
                        "电话"
                ) || fragment.view!!.findViewById<TextView>(
                        R.id.step_view_3_contact_type_text
                )?.text!!.contains("不限")
        ) {
            // Each entry overwrites timeList, so only the last entry in key order takes effect. An
            // entry with no itemConfig falls back to the default "不限" plus four time ranges.
            contactMap.map { it.value.itemConfig ?: "不限,09:00-12:00,12:00-15:00,15:00-18:00,18:00-20:00" }.forEach {
                fragment.timeList = it.split(",")
            }
            fragment.view!!.findViewById<RelativeLayout>(R.id.step_view_3_contact_time)
                    .visibility = View.VISIBLE
            fragment.contactTreeMap.clear()
            fragment.contactTreeMap.putAll(contactMap)
        } else {
            // Without "电话" or "不限" in the text, the time options and the chosen times are cleared
            // so stale selections are not kept.
            fragment.timeList = null
            fragment.timesSet.clear()
            fragment.view!!.findViewById<RelativeLayout>(R.id.step_view_3_contact_time)
                    .visibility = View.GONE
            fragment.contactTreeMap.clear()
            fragment.contactTreeMap.putAll(contactMap)
        }
    }
}
