/*
 * Callback that writes the chosen string unchanged into the employ text of the step-two screen.
 */
package com.alvatia.bundle_parttime.activitys

import android.widget.TextView
import com.telnoren.lite.R
import kotlin.jvm.functions.Function1

class EmployHandler(val activity: PartTimeJobSetpTwoActivity): Function1<String, Unit> {
    override fun invoke(it: String) {
        activity.findViewById<TextView>(R.id.step_view_3_employ_text).text = it
    }
}
