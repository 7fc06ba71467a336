/*
 * Writes a price string into the step-one price label, treating exactly "0" as needing a quote
 * from the service provider.
 */
package com.alvatia.bundle_public.newprocess

import android.widget.TextView
import com.telnoren.lite.R

class PriceTextCallback(private val fragment: NewPublicItemStepFragment1) : Function1<String, Unit> {

    override fun invoke(item: String) {
        if (item == "0") {
            fragment.view!!.findViewById<TextView>(R.id.step_view_1_price_text).text = "需服务商报价"
        } else {
            // Any other value gets the 元 suffix, so 150 shows as 150元.
            fragment.view!!.findViewById<TextView>(R.id.step_view_1_price_text).text = "${item}元"
        }
    }
}
