/*
 * Serves as the error handler of the title save: restores the title from the tvName button and
 * shows a tip taken from the error message.
 */
package com.alvatia.publish_demand.v6

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.telnoren.lite.R
import org.json.JSONArray

internal class TitleTipsCallback(private val activity: NewReplenishDemandV6Activity) : (String) -> Unit {

    override fun invoke(message: String) {
        activity.submitBaseDto?.demandTitle = activity.findViewById<QMUIRoundButton>(R.id.tvName).text.trim().toString()
        try {
            // The message is read as a JSON array and only its first object is used; its content
            // is shown only when its type is 1.
            val jsonArray = JSONArray(message)

            val jsonObject = jsonArray.getJSONObject(0)
            val type: Int = jsonObject.optInt("type", 0)
            if (type == 1) {
                val content: String = jsonObject.optString("content", "")
                activity.pubDemandTitleDialog!!.setTvTipes(content)
            }
        } catch (e: Exception) {
            return
        }
    }
}
