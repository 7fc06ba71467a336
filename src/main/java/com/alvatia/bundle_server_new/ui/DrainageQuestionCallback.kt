/*
 * When given the key "D", opens the drainage question view found in the activity with the argument
 * 6; it ignores any other key.
 */
package com.alvatia.bundle_server_new.ui

import com.telnoren.lite.R
import com.alvatia.bundle_drainage.view.DrainageQuestionView

//引流问诊
class DrainageQuestionCallback(private val activity: ServiceDetailStandardActivity):Function1<String, Unit> {
    override fun invoke(k: String) {
        // The key is compared by string equality, so "d" or " D" does nothing.
        if (k == "D") {
            activity.findViewById<DrainageQuestionView>(R.id.drainageQuestionView).openQuestUI(6)
        }
    }
}
