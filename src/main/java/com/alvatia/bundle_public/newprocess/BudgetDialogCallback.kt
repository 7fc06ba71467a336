/*
 * Receives a chosen BudgetDialog.BudgetEntity, stores it on the step-one fragment, then fills the
 * fragment's price panel from that entity.
 */
package com.alvatia.bundle_public.newprocess

import com.alvatia.bundle_public.dialog.BudgetDialog

class BudgetDialogCallback(private val fragment: NewPublicItemStepFragment1) : Function1<BudgetDialog.BudgetEntity, Unit> {

    override fun invoke(entity: BudgetDialog.BudgetEntity) {
        fragment.budgetEntity = entity
        fragment.fillPricePanel(entity)
    }
}
