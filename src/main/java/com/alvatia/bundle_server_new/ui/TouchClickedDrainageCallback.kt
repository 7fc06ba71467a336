/*
 * Opens the activity's drainage question view with the argument 6 when given the key "D"; any
 * other key is ignored.
 */
package com.alvatia.bundle_server_new.ui

import com.telnoren.lite.R
import com.alvatia.bundle_drainage.view.DrainageQuestionView

class TouchClickedDrainageCallback(private val activity: ServiceDetailStandardActivity):Function1<String, Unit> {
    override fun invoke(k: String) {
        if (k == "D") {
            activity.findViewById<DrainageQuestionView>(R.id.drainageQuestionView).openQuestUI(6)
        }
    }
}
