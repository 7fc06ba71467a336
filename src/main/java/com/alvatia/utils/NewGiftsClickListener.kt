/*
 * Button listener for the new-gift dialog: a click sets the shared flag, logs the URL, then either
 * launches another app or opens the configured web page, and closes the dialog; cancel logs and
 * closes.
 */
package com.alvatia.utils

import android.app.Activity
import android.os.Bundle

import com.telnoren.platform.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.bundle_business.manager.ShowNewGiftDialog
import com.alvatia.bundle_business.model.response.NewGiftsResponse
import com.alvatia.config.ClickElement

import kotlin.jvm.internal.Ref

class NewGiftsClickListener(val isClickToWeb: Ref.BooleanRef, val data: NewGiftsResponse, val activity: Activity, val dialog: ShowNewGiftDialog) : ShowNewGiftDialog.OnBtnClickListener {
    override fun onClick(url: String) {
        // Set first, so the creator sees the click whichever navigation path follows.
        isClickToWeb.element = true
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("clickNewGifts", url))
        // The url argument is only logged; navigation uses data.toUrl.
        if (data.callQW!!) {
            // 打开企业微信，失败时改为打开网页
            try {
                val intent = activity.packageManager.getLaunchIntentForPackage("com.tencent.wework")
                activity.startActivity(intent)
            } catch (e: Exception) {
                val bundle = Bundle()
                bundle.putString("url", data.toUrl)
                ZbjContainer.getInstance().goBundle(dialog.context, "web", bundle)
            }
        } else {
            val bundle = Bundle()
            bundle.putString("url", data.toUrl)
            ZbjContainer.getInstance().goBundle(dialog.context, "web", bundle)
        }
        dialog.cancel()
    }

    override fun onCancel() {
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("closeNewGifts", null))
        dialog.cancel()
    }
}
