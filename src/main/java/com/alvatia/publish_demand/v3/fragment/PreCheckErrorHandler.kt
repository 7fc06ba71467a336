/*
 * Reads the first object of a JSON array string. When its type is 1, it shows the object's content
 * in the title error label and hides the title_tishi label.
 */
package com.alvatia.publish_demand.v3.fragment

import android.view.View
import android.widget.TextView
import com.telnoren.lite.R
import org.json.JSONArray

/**
 * Shows the pre-check error on the title; parse errors are passed on.
 */
internal class PreCheckErrorHandler(private val fragment: StepOneFragment) : (String) -> Unit {
    override fun invoke(it: String) {
        // A string that is not a JSON array, or an empty array, throws here to the caller.
        val jsonObject = JSONArray(it).getJSONObject(0)
        if (jsonObject.optInt("type", 0) == 1) {
            fragment.view!!.findViewById<TextView>(R.id.step_view_1_title_error).visibility = View.VISIBLE
            fragment.view!!.findViewById<TextView>(R.id.step_view_1_title_error).text = jsonObject.optString("content", "")
            fragment.view!!.findViewById<TextView>(R.id.step_view_1_title_tishi).visibility = View.GONE
        }
    }

}
