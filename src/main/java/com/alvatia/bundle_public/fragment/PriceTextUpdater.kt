/*
 * Callback that records a chosen budget item on step fragment 1 and writes its price label. A
 * non-empty priceText is shown as given. Otherwise the label is built from startPrice, endPrice
 * and unit, with 元 used when unit is empty.
 */
package com.alvatia.bundle_public.fragment

import android.text.TextUtils
import android.widget.TextView
import com.telnoren.lite.R
import com.alvatia.bundle_public.model.BudgetMoneyResponse

internal class PriceTextUpdater(private val fragment: PublicItemStepFragment1) :
    (BudgetMoneyResponse.BudgetMoneyItem) -> Unit {
    override fun invoke(it: BudgetMoneyResponse.BudgetMoneyItem) {
        // Stored before the label is written, even when no text can be built.
        fragment.currentBudgetMoneyItem = it
        if (!TextUtils.isEmpty(it.priceText)) {
            fragment.requireView()
                .findViewById<TextView>(R.id.step_view_1_price_text)
                .text = it.priceText ?: ""
        } else {
            // With either bound empty only startPrice is shown: start "100", empty end and no unit
            // give "100元".
            if (TextUtils.isEmpty(it.startPrice) || TextUtils.isEmpty(it.endPrice)) {
                fragment.requireView()
                    .findViewById<TextView>(R.id.step_view_1_price_text).text =
                    "${it.startPrice}${if (!TextUtils.isEmpty(
                            it.unit
                        )
                    ) it.unit else "元"}"
            } else {
                // Both bounds present: start "100", end "300", unit "元/天" give "100-300元/天".
                fragment.requireView()
                    .findViewById<TextView>(R.id.step_view_1_price_text).text =
                    "${it.startPrice}-${it.endPrice}${if (!TextUtils.isEmpty(it.unit)) it.unit else "元"}"
            }
        }
    }
}
