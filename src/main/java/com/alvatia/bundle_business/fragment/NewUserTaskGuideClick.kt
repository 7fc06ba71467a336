/*
 * Handles the new-user task guide button by logging a newUserTask click and then opening the
 * guidance page in the web bundle with the workspace fragment's context.
 */
package com.alvatia.bundle_business.fragment

import android.os.Bundle
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.config.ClickElement
import com.alvatia.config.Config

class NewUserTaskGuideClick(private val fragmentI: WorkspaceFragment) : Function1<QMUIRoundButton, Unit> {
    override fun invoke(it: QMUIRoundButton) {
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("newUserTask", null))
        ZbjContainer.getInstance().goBundle(fragmentI.context, "web", Bundle().apply {
            // The page address is built from the fwsm subdomain plus Config.HOST, with the fixed
            // step/guidance path.
            putString("url", "https://fwsm.${Config.HOST}/step/guidance")
        })
    }
}
