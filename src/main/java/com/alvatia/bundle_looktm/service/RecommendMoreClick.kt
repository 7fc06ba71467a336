/*
 * Handles the recommend-more button. It logs a "recommend_more" click tagged with the current list
 * type's typenameEn, then opens the search screen that matches that type.
 */
package com.alvatia.bundle_looktm.service

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.bundle_looktm.enums.SearchDealType
import com.alvatia.bundle_looktm.utils.helper.RouterHelper
import com.alvatia.config.ClickElement

internal class RecommendMoreClick(private val fragment: DealFragment) : (QMUIRoundButton) -> Unit {
    override fun invoke(it: QMUIRoundButton) {
        ZbjClickManager.getInstance().insertNormalLog(
            ClickElement(
                "recommend_more",
                fragment.viewModel
                    .currentListType.typenameEn
            )
        )
        // Only PATENT and BRAND navigate, and both pass ishot as "1". For example, with
        // currentListType BRAND the brand search opens. Any other type records the log and does
        // nothing more.
        when (fragment.viewModel.currentListType) {
            SearchDealType.PATENT -> RouterHelper.toSearchPatent(
                fragment.requireContext(),
                ishot = "1"
            )
            SearchDealType.BRAND -> RouterHelper.toSearchBrand(
                fragment.requireContext(),
                ishot = "1"
            )
            else -> {}
        }
    }
}
