/*
 * Click callback that calls toBuyJZYPage when shop status is 1 or isIn() holds, and otherwise
 * shows the in-tip dialog; it records no click log.
 */
package com.alvatia.bundle_business.fragment

import com.alvatia.widget.XButton

internal class ShopStatusSettleClickHandler(private val fragment: ListActiveFragment) :
    (XButton) -> Unit {
    override fun invoke(it: XButton) {
        // A null status becomes 0, which fails the status check.
        val status = fragment.viewModel
            .shopStatus.value?.status
            ?: 0
        if (status == 1 || fragment.viewModel.isIn()) {
            fragment.toBuyJZYPage()
        } else {
            fragment.showInTipDialog()
        }
    }
}
