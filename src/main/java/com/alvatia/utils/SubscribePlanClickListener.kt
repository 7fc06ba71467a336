/*
 * Confirm closes the dialog and opens the plan URL from DialogManager's emptyConfig in the web
 * bundle; cancel only closes.
 */
package com.alvatia.utils

import android.os.Bundle

import com.telnoren.platform.container.ZbjContainer
import com.alvatia.bundle_business.view.CustomDialog

class SubscribePlanClickListener(val dialog: CustomDialog, val dialogManager: DialogManager) : CustomDialog.OnBtnClickListener {
    override fun onSure() {
        dialog.cancel()
        val bundle = Bundle()
        // If any link in this chain is null, a null url is still passed on.
        val url = dialogManager.emptyConfig?.data?.createSubPlan?.btnUrlH5
        bundle.putString("url", url)
        ZbjContainer.getInstance().goBundle(dialog.context, "web", bundle)
    }

    override fun onCancel() {
        dialog.cancel()
    }

}
