/*
 * Callback that writes a price string into step fragment 1's price text view; the value "0" shows
 * the provider-quote label instead.
 */
package com.alvatia.bundle_public.fragment

import android.widget.TextView
import com.telnoren.lite.R

internal class PriceTagUpdater(private val fragment: PublicItemStepFragment1) :
    (String) -> Unit {
    override fun invoke(it: String) {
        if (it == "0") {
            // requireView throws if the fragment's view is not created.
            fragment.requireView()
                .findViewById<TextView>(R.id.step_view_1_price_text).text = "需服务商报价"
        } else {
            // For example "500" becomes "500元".
            fragment.requireView()
                .findViewById<TextView>(R.id.step_view_1_price_text).text = "${it}元"
        }
    }
}
