/*
 * Logs a to_search click with no extra data, then opens search through RouterHelper.
 */
package com.alvatia.bundle_looktm.service

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.bundle_looktm.utils.helper.RouterHelper
import com.alvatia.config.ClickElement

internal class ToSearchAction(private val fragment: DealFragment) : (QMUIRoundLinearLayout) -> Unit {
    override fun invoke(it: QMUIRoundLinearLayout) {
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("to_search", null))
        // requireContext throws when the fragment is not attached, so this may only run while it
        // is.
        RouterHelper.toSearch(fragment.requireContext())
    }
}
