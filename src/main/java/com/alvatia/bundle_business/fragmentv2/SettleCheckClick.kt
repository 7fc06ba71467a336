/*
 * Handles an XButton tap: when the shop status has loaded, its status is not 1 and isIn() is
 * false, a tip dialog is shown; otherwise the buy page opens.
 */
package com.alvatia.bundle_business.fragmentv2

import com.alvatia.widget.XButton
import kotlin.jvm.internal.Lambda

internal class SettleCheckClick(private val fragment: DispatchListV2Fragment) : Lambda<Unit>(1), Function1<XButton, Unit> {

    override fun invoke(it: XButton) {
        if (fragment.viewModel.shopStatus.value != null && fragment.viewModel.shopStatus.value?.status != 1 && !fragment.viewModel.isIn()) {
            fragment.showInTipDialog()
        } else {
            fragment.toBuyJZYPage()
        }
    }
}
