package com.alvatia.bundle_parttime.activitys

import android.app.Activity
import android.content.Intent

import com.alvatia.bundle_parttime.newprocess.NewPartTimeJobSetpOneActivity

/**
 * Opens the part-time publish flow on an existing demand so that it can be modified.
 */
object DemandJumpHelper {

    /**
     * Starts the edit of demandId; from (DemandConstants) and code (the section) tell the editor
     * where the tap came from.
     */
    fun jumptoModify(activity: Activity, demandId: String?, publishType: Int?, from: Int, code: String) {
        if (demandId.isNullOrEmpty()) return
        val intent = Intent(activity, NewPartTimeJobSetpOneActivity::class.java)
        intent.putExtra("demandIdFromModify", demandId)
        intent.putExtra("publishType", publishType ?: 0)
        intent.putExtra("from", from)
        intent.putExtra("code", code)
        activity.startActivity(intent)
    }
}
