/*
 * Opens the drainage question view's UI with argument 4 when the received string is exactly "D".
 * Any other value is ignored.
 */
package com.alvatia.bundle_shop.activities

import com.telnoren.lite.R
import com.alvatia.bundle_drainage.view.DrainageQuestionView

class InitDataQuestionListener(private val activity: ProviderInfoActivity) : (String) -> Unit {
    override fun invoke(it : String) {
        if (it == "D")  activity.findViewById<DrainageQuestionView>(R.id.drainageQuestionView).openQuestUI(4)
    }
}
