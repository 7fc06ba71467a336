/*
 * Handles a tip string from a title save. It first copies the trimmed name label into the submit
 * title, then parses the string as a JSON array and may show a tip in the title dialog.
 */
package com.alvatia.publish_demand.v4.fragment

import android.widget.TextView
import com.telnoren.lite.R
import kotlin.text.trim
import org.json.JSONArray

internal class SaveDemandTipCallback(private val fragment: StepFiveV4Fragment) : (String) -> Unit {
    override fun invoke(p1: String) {
        fragment.submitBaseDto?.demandTitle = fragment.view!!.findViewById<TextView>(R.id.tvName).text.toString().trim()

        try {
            val jsonArray = JSONArray(p1)
            val jsonObject = jsonArray.getJSONObject(0)
            // Only the first object counts: type 1 shows its content, and any parse error or empty
            // array leaves the dialog untouched.
            val notShow = jsonObject.optInt("type", 0)
            if (notShow == 1) {
                fragment.pubDemandTitleDialog!!.setTvTipes(jsonObject.optString("content", ""))

            }
        } catch (e: java.lang.Exception) {
        }

    }
}
