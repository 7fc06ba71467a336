/*
 * Handles an XButton tap by logging a click with element bottomSettle and id sure, then opening
 * the page at the view model's toInUrl.
 */
package com.alvatia.bundle_business.fragmentv2

import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.config.ClickElement
import com.alvatia.widget.XButton
import kotlin.jvm.internal.Lambda

internal class SettleSureClick(private val fragment: DispatchListV2Fragment) :
    Lambda<Unit>(1),
    Function1<XButton, Unit> {

    override fun invoke(it: XButton) {
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("bottomSettle", ID_SURE))
        fragment.toInPage(fragment.viewModel.toInUrl)
    }

    companion object {
        private const val ID_SURE = "sure"
    }
}
