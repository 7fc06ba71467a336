/*
 * Decides where a tap on the bottom shop-status button leads: either the JZY purchase page or the
 * tip dialog.
 */
package com.alvatia.bundle_business.fragment

import com.alvatia.widget.XButton

internal class BottomShopStatusAction(val fragment: DispatchListFragment):(XButton) -> Unit{

    override fun invoke(it: XButton) {
        fragment.viewModel.shopStatus.value?.let {
            if(it.status == 1 || fragment.viewModel.isIn()) {
                fragment.toBuyJZYPage()
            }else fragment.showInTipDialog()
        } ?: fragment.toBuyJZYPage()
    }

}
