/*
 * Button listener for the order-taking dialog: confirm closes it, logs a click tagged with
 * DialogManager's current tab and opens a fixed product page in the web bundle; cancel logs a
 * close event and closes.
 */
package com.alvatia.utils

import android.os.Bundle

import com.telnoren.platform.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.bundle_business.manager.OrderTakingDialog
import com.alvatia.config.ClickElement
import com.alvatia.config.Config

class OrderTakingClickListener(val dialog: OrderTakingDialog, val dialogManager: DialogManager) : OrderTakingDialog.OnBtnClickListener {
    override fun onSure() {
        dialog.cancel()
        // showTab is read at click time, so it reflects the manager's tab at that moment.
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("clickEasyDemand", dialogManager.showTab.toString()))
        val bundle = Bundle()
        bundle.putString("url", Config.BASE_SHOP_URL + "propmall/detail/server?productId=55881")
        ZbjContainer.getInstance().goBundle(dialog.context, "web", bundle)
    }

    override fun onCancel() {
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("closeEasyDemand", dialogManager.showTab.toString()))
        dialog.cancel()
    }
}
