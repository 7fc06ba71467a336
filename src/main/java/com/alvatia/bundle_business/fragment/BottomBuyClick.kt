/*
 * Bottom buy button click: opens the buy page, unless a loaded shop status is not 1 and the shop
 * is not in.
 */
package com.alvatia.bundle_business.fragment

import com.alvatia.widget.XButton

private class BottomBuyClick(private val fragment: ListFragment) : Function1<XButton, Unit> {
    override fun invoke(it: XButton) {
        val shopStatus = fragment.viewModel.shopStatus
        // With no status loaded yet, the check is skipped and the buy page opens directly.
        if (shopStatus.value != null) {
            val status = shopStatus.value?.status ?: 0
            //未进驻时先弹出进驻提示
            if (status != 1 && !fragment.viewModel.isIn()) {
                fragment.showInTipDialog()
                return
            }
        }
        fragment.toBuyJZYPage()
    }

}
