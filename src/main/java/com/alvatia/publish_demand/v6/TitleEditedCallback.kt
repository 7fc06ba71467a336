/*
 * When a title save fails, resets the stored title to the text shown in tvName. It then parses the
 * error string as a JSON array and shows the first entry's content as the dialog tip if its type
 * is 1.
 */
package com.alvatia.publish_demand.v6

import android.widget.TextView
import com.telnoren.lite.R
import org.json.JSONArray

internal class TitleEditedCallback(
    private val activity: ReplenishDemandV6Activity,
) : (String) -> Unit {

    override fun invoke(it: String) {
        activity.submitBaseDto?.let { dto ->
            dto.demandTitle = activity.findViewById<TextView>(R.id.tvName).text.toString().trim()
        }
        // Any parse failure, such as a string that is not an array or an empty array, is swallowed
        // and no tip is set.
        try {
            val jsonObject = JSONArray(it).getJSONObject(0)
            if (jsonObject.optInt("type", 0) == 1) {
                activity.pubDemandTitleDialog!!.setTvTipes(jsonObject.optString("content", ""))
            }
        } catch (ignored: Exception) {
        }
    }
}
