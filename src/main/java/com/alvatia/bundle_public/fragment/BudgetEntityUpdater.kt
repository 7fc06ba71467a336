/*
 * Callback that stores a chosen budget on step fragment 1, then refills its price panel.
 */
package com.alvatia.bundle_public.fragment

import com.alvatia.bundle_public.dialog.BudgetDialog

internal class BudgetEntityUpdater(private val fragment: PublicItemStepFragment1) :
    (BudgetDialog.BudgetEntity) -> Unit {
    override fun invoke(it: BudgetDialog.BudgetEntity) {
        fragment.budgetEntity = it
        fragment.fillPricePanel(it)
    }
}
