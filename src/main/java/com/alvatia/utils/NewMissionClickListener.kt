/*
 * Button listener for the new-mission dialog: a click sets the shared flag, logs the given URL,
 * opens it in the web bundle and closes the dialog; cancel logs and closes without setting the
 * flag.
 */
package com.alvatia.utils

import android.os.Bundle

import com.telnoren.platform.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.bundle_business.manager.ShowNewMissionDialog
import com.alvatia.config.ClickElement

import kotlin.jvm.internal.Ref

class NewMissionClickListener(
        private val isClickCancel: Ref.BooleanRef,
        private val dialog: ShowNewMissionDialog
) : ShowNewMissionDialog.OnBtnClickListener {
    override fun onClick(url: String) {
        // The flag is set on this click path, not in onCancel.
        isClickCancel.element = true
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("newerTask_pop_click", url))
        val bundle = Bundle()
        bundle.putString("url", url)
        ZbjContainer.getInstance().goBundle(dialog.context, "web", bundle)
        dialog.cancel()
    }

    override fun onCancel() {
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("newerTask_pop_close", null))
        dialog.cancel()
    }
}
