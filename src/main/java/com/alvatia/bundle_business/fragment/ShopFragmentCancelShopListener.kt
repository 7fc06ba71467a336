/*
 * Both dialog buttons close the dialog first, and only the confirm button then asks the fragment's
 * view model to cancel the shop.
 */
package com.alvatia.bundle_business.fragment

import com.alvatia.bundle_business.view.CustomDialog

class ShopFragmentCancelShopListener(private val dialog: CustomDialog, private val fragment: ShopFragment) :
    CustomDialog.OnBtnClickListener {
    override fun onSure() {
        dialog.cancel()
        fragment.run {
            viewModel.cancelShop()
        }
    }

    override fun onCancel() {
        dialog.cancel()
    }
}
