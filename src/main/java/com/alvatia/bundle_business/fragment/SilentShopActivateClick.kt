package com.alvatia.bundle_business.fragment

import android.os.Bundle
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.bundle_business.model.response.SilentShopResponse
import com.alvatia.config.ClickElement

/**
 * 沉默店铺激活点击
 */
class SilentShopActivateClick(private val response: SilentShopResponse, private val fragment: WorkspaceFragment) : Function1<QMUIRoundButton, Unit> {
    /**
     * Logs the click with the shop's silence status, then asks the view model to activate the
     * shop.
     */
    override fun invoke(it: QMUIRoundButton) {
        //埋点：沉默店铺激活
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("silent-activation", response.silenceStatus))
        // Only an explicit true opens the page, so a false or null result leaves the user on the
        // workspace.
        fragment.viewModel.activateSilenceShop { success ->
            if (success == true) {
                // requireActivity throws if the fragment is no longer attached when the callback
                // arrives.
                ZbjContainer.getInstance().goBundle(fragment.requireActivity(), "web", Bundle().apply {
                    // If tipsItemDto is null, the url extra is stored as null.
                    putString("url", response.tipsItemDto?.buttonUrl)
                })
            }
        }
    }
}
