/*
 * Writes an entered price into the step-one price label, recolors its tips label, and then calls
 * isFillAllData on the fragment.
 */
package com.alvatia.publish_demand.v3.fragment

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.telnoren.lite.R

/**
 * Shows an entered price; "0" means the price is quoted by the service provider.
 */
internal class PriceStringHandler(private val fragment: StepOneFragment) : (String) -> Unit {
    override fun invoke(it: String) {
        if (it == "0") {
            fragment.view!!.findViewById<TextView>(R.id.step_view_1_price_text).text = "需服务商报价"
        } else {
            // Any other string is shown as is with 元 appended, so 350 becomes 350元. No number
            // check is done.
            fragment.view!!.findViewById<TextView>(R.id.step_view_1_price_text).text = "${it}元"
        }
        fragment.view!!.findViewById<TextView>(R.id.step_view_1_price_text_tips).setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color._a1a1a1))
        fragment.isFillAllData()
    }

}
