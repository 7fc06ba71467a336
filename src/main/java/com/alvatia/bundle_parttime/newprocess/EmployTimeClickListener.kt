/*
 * Opens EmployTimeActivity for a result and passes the current employ-time data and chosen date;
 * each extra is left out when its value is null.
 */
package com.alvatia.bundle_parttime.newprocess

import android.content.Intent

internal class EmployTimeClickListener(private val activity: NewPartTimeJobSetpOneActivity) :
    () -> Unit {
    override fun invoke() {
        val intent = Intent(activity, EmployTimeActivity::class.java)
        if (activity.employTimeData != null) {
            intent.putExtra("employTimeData", activity.employTimeData)
        }
        if (activity.currentChoiceDate != null) {
            intent.putExtra("currentChoiceDate", activity.currentChoiceDate)
        }
        // Android returns the picker's result to the activity under EMPLOY_TIME_FORRESULT_CODE.
        activity.startActivityForResult(intent, EmployTimeActivity.EMPLOY_TIME_FORRESULT_CODE)
    }
}
