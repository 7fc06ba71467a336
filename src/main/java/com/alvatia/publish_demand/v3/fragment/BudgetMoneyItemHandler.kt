/*
 * Acts as the callback run when a budget item is picked on step one. It stores the item on
 * StepOneFragment, writes one price label, recolors the tips label and then calls isFillAllData.
 */
package com.alvatia.publish_demand.v3.fragment

import android.text.TextUtils
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.telnoren.lite.R
import com.alvatia.bundle_public.model.BudgetMoneyResponse

/**
 * Shows the chosen budget item: its price text, else a price range or a single price with unit.
 */
internal class BudgetMoneyItemHandler(private val fragment: StepOneFragment) : (BudgetMoneyResponse.BudgetMoneyItem) -> Unit {
    override fun invoke(it: BudgetMoneyResponse.BudgetMoneyItem) {
        fragment.also { fragment ->
            fragment.currentBudgetMoneyItem = it
            // priceText wins over any range. A range needs both ends non-empty: start 100, end 500
            // and a blank unit give 100-500元.
            if (!TextUtils.isEmpty(it.priceText)) {
                fragment.view!!.findViewById<TextView>(R.id.step_view_1_price_text).text = it.priceText
            } else if (!TextUtils.isEmpty(it.startPrice) && !TextUtils.isEmpty(it.endPrice)) {
                fragment.view!!.findViewById<TextView>(R.id.step_view_1_price_text).text = it.startPrice + "-" + it.endPrice + (if (!TextUtils.isEmpty(it.unit)) it.unit else "元")
            } else {
                // Reached when priceText is empty and either end of the range is missing. A start
                // of 200 with a blank unit shows 200元.
                fragment.view!!.findViewById<TextView>(R.id.step_view_1_price_text).text = it.startPrice + (if (!TextUtils.isEmpty(it.unit)) it.unit else "元")
            }
            fragment.view!!.findViewById<TextView>(R.id.step_view_1_price_text_tips).setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color._a1a1a1))
            fragment.isFillAllData()
        }
    }

}
