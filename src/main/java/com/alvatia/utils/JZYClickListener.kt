/*
 * Logs a click event for either dialog button, tagged with the tab number passed in; it neither
 * closes the dialog nor navigates.
 */
package com.alvatia.utils

import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.config.ClickElement
import com.alvatia.widget.JZYDialog

class JZYClickListener(private val showTab: Int) : JZYDialog.OnBtnClickListener {
    override fun onSure() {
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("clickHireEasy", showTab.toString()))
    }

    override fun onCancel() {
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("closeHireEasy", showTab.toString()))
    }
}
