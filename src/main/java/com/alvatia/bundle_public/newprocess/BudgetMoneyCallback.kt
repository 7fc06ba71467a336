/*
 * Stores a picked budget-money item on the fragment and writes a price label into the step view.
 * It prefers the ready-made price text, then a start-to-end range, then a lone start price.
 */
package com.alvatia.bundle_public.newprocess

import android.text.TextUtils
import android.widget.TextView
import com.telnoren.lite.R
import com.alvatia.bundle_public.model.BudgetMoneyResponse

class BudgetMoneyCallback(private val fragment: NewPublicItemStepFragment1) : Function1<BudgetMoneyResponse.BudgetMoneyItem, Unit> {

    override fun invoke(item: BudgetMoneyResponse.BudgetMoneyItem) {
        fragment.currentBudgetMoneyItem = item
        if (!TextUtils.isEmpty(item.priceText)) {
            fragment.view!!.findViewById<TextView>(R.id.step_view_1_price_text).text = item.priceText
        } else if (!TextUtils.isEmpty(item.startPrice) && !TextUtils.isEmpty(item.endPrice)) {
            // Used only when priceText is empty and both bounds are present. For example,
            // startPrice 100, endPrice 200 and an empty unit give the label 100-200元, since 元 is
            // the fallback unit.
            fragment.view!!.findViewById<TextView>(R.id.step_view_1_price_text).text =
                    item.startPrice.toString() + '-' + item.endPrice + if (!TextUtils.isEmpty(item.unit)) item.unit else "元"
        } else {
            // Reached when priceText is empty and at least one bound is empty, so only startPrice
            // and the unit (or 元) are shown.
            fragment.view!!.findViewById<TextView>(R.id.step_view_1_price_text).text =
                    item.startPrice.toString() + if (!TextUtils.isEmpty(item.unit)) item.unit else "元"
        }
    }
}
