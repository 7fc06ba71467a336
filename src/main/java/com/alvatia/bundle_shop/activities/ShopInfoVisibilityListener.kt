/*
 * Hides the drainage question view with View.GONE when the string is exactly "0". Nothing here
 * shows it again, so other values leave its visibility as it is.
 */
package com.alvatia.bundle_shop.activities

import android.view.View
import com.telnoren.lite.R
import com.alvatia.bundle_drainage.view.DrainageQuestionView

class ShopInfoVisibilityListener(private val activity: ProviderInfoActivity) : (String) -> Unit {
    override fun invoke(it: String) {
        if (it == "0") {
            activity.findViewById<DrainageQuestionView>(R.id.drainageQuestionView)
                .setVisibility(View.GONE)
        }
    }
}
