/*
 * Handles the settle-in button by logging the same newUserTask click as the guide button, so the
 * two are not told apart in the log. It then opens Config.ZBJ_SETTLED_URL in the web bundle.
 */
package com.alvatia.bundle_business.fragment

import android.os.Bundle
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.config.ClickElement
import com.alvatia.config.Config

class NewUserTaskSettledClick(private val fragmentI: WorkspaceFragment) : Function1<QMUIRoundButton, Unit> {
    override fun invoke(it: QMUIRoundButton) {
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("newUserTask", null))
        ZbjContainer.getInstance().goBundle(fragmentI.context, "web", Bundle().apply {
            putString("url", Config.ZBJ_SETTLED_URL)
        })
    }
}
