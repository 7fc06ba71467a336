/*
 * Passes the display string to fillTime, then refills the activity's timesSet with the picked time
 * entries.
 */
package com.alvatia.bundle_parttime.activitys

import kotlin.jvm.functions.Function2

class TimesSetHandler(val activity: PartTimeJobSetpThreeActivity): Function2<MutableSet<String>, String, Unit> {
    override fun invoke(it: MutableSet<String>, timeStr: String) {
        activity.fillTime(timeStr)
        activity.timesSet.clear()
        activity.timesSet.addAll(it)
    }
}
