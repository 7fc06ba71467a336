/*
 * When the string equals "D", finds drainageQuestionView in the activity and opens its question UI
 * with 4. Other strings do nothing.
 */
package com.alvatia.bundle_shop.activities

import com.telnoren.lite.R
import com.alvatia.bundle_drainage.view.DrainageQuestionView

class OnTouchQuestionListener(private val activity: ProviderInfoActivity) : (String) -> Unit{
    override fun invoke(it: String) {
        if (it == "D") {
            activity.findViewById<DrainageQuestionView>(R.id.drainageQuestionView).openQuestUI(4)
        }
    }
}
