/*
 * Error path of the title save: restores the title from the trimmed main title text, then tries to
 * read the message as a JSON array of tips.
 */
package com.alvatia.publish_demand.v4

import android.widget.TextView

import com.telnoren.lite.R

import org.json.JSONArray

internal class TitleTipsHandler(private val activity: ReplenishDemandActivity) :
    (String) -> Unit {

    override fun invoke(message: String) {
        activity.submitBaseDto?.demandTitle =
            activity.findViewById<TextView>(R.id.tv_main_title).text.toString().trim()

        try {
            val titleTips = JSONArray(message)
            val changeTitleJsonObject = titleTips.getJSONObject(0)
            val type = changeTitleJsonObject.optInt("type", 0)
            // Only a first object of type 1 is shown, a missing content gives the default, and
            // parse errors are swallowed.
            if (type == 1) {
                val tips = changeTitleJsonObject.optString("content", "")
                activity.pubDemandTitleDialog!!.setTvTipes(tips)
            }
        } catch (e: Exception) {
            // malformed tips are ignored
        }
    }
}
