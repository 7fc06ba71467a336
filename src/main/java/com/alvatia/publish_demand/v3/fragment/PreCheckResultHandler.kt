/*
 * Parses a pre-check result given as a JSON array string and acts on its first object. Type 1 puts
 * the content in the title error label, and preCheckType 5 opens a two-button dialog whose first
 * button routes to the seller main page. The two checks run independently, so one object can
 * trigger both.
 */
package com.alvatia.publish_demand.v3.fragment

import android.content.Context
import android.view.View
import android.widget.TextView
import com.github.mzule.activityrouter.router.Routers
import com.telnoren.lite.R
import com.alvatia.widget.LiveDialogUtils
import org.json.JSONArray
import org.json.JSONObject

/**
 * Shows the pre-check error on the title and, for pre-check type 5, offers the seller sign-up.
 */
internal class PreCheckResultHandler(private val fragment: StepOneFragment) : (String) -> Unit {
    override fun invoke(it: String) {
        // Any parse or lookup failure is caught and dropped, so bad input changes nothing on
        // screen.
        try {
            val jsonObject: JSONObject = JSONArray(it).getJSONObject(0)
            if (jsonObject.optInt("type", 0) == 1) {
                fragment.view!!.findViewById<TextView>(R.id.step_view_1_title_error).visibility = View.VISIBLE
                fragment.view!!.findViewById<TextView>(R.id.step_view_1_title_error).text = jsonObject.optString("content", "")
                fragment.view!!.findViewById<TextView>(R.id.step_view_1_title_tishi).visibility = View.GONE
            }
            if (jsonObject.optInt("preCheckType", -1) == 5) {
                LiveDialogUtils(fragment.requireContext()).showDialogDemandDes(true, jsonObject.optString("content", ""), "请确认你是否想入驻猪八戒平台成为在线人才？", "成为人才", "继续发布任务", { v -> openSellerMain(v) }, { v -> ignoreClick(v) })
            }
        } catch (e: Exception) {
        }
    }

    private fun openSellerMain(v: View) {
        val context: Context? = fragment.context
        Routers.open(context, "zbj://telnoren.com/seller/main?position=0")
    }

    /**
     * Bound to the dialog's second button. Its body is empty.
     */
    private fun ignoreClick(v: View) {
    }

}
