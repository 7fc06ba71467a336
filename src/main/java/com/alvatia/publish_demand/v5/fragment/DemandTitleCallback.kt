/*
 * Applies a title typed in the title dialog: a changed title is written to submitBaseDto, the edit
 * request is flagged step 1 and edit type 1, and the fragment saves. Success shows the title in
 * tvName and closes the dialog, while failure resets the stored title from tvName.
 */
package com.alvatia.publish_demand.v5.fragment

import android.widget.TextView
import com.telnoren.lite.R
import org.json.JSONArray

class DemandTitleCallback (private val outer: StepFourV5Fragment) : (String) -> Unit {

    override fun invoke(it: String) {
        // An unchanged title skips the save and only closes the dialog.
        if (outer.submitBaseDto?.demandTitle != it) {
            outer.submitBaseDto?.demandTitle = it
            outer.submitData?.body?.tradeCoreData?.editReqDTO?.step = 1
            outer.submitData?.body?.tradeCoreData?.editReqDTO?.editType = 1
            outer.saveDemand({
                outer.requireView().findViewById<TextView>(R.id.tvName)
                    .text = outer.submitBaseDto?.demandTitle
                outer.pubDemandTitleDialog!!.dismiss()
            }, onError = {
                // restore the title shown on screen and show the server's tip, if any
                outer.submitBaseDto?.demandTitle =
                    outer.requireView().findViewById<TextView>(R.id.tvName).text.toString().trim()
                try {
                    // A string that is not a JSON array lands in the empty catch, as does an empty
                    // array, so the dialog stays open with no tip.
                    val jsonArray = JSONArray(it)
                    val jsonObject = jsonArray.getJSONObject(0)
                    if (jsonObject.optInt("type", 0) == 1) {
                        outer.pubDemandTitleDialog!!.setTvTipes(jsonObject.optString("content", ""))
                    }
                } catch (e: Exception) {

                }
            }, isRmendingDemandStep = 1)
        } else {
            outer.pubDemandTitleDialog!!.dismiss()
        }
        outer.hideSoftInput()
    }
}
