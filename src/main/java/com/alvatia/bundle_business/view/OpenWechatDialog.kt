/*
 * Shows a dialog, cancelable by touching outside, that logs a show event as soon as it is
 * constructed. A close button logs and cancels. An open button logs, builds a Bundle whose "url"
 * is Config.PROPMALL plus a fixed product detail path, hands it to ZbjContainer under "web", then
 * cancels. The window background is made transparent and a 335 dp width is computed at
 * construction.
 */
package com.alvatia.bundle_business.view

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.WindowManager
import com.android.hydra.doraemon.dp2px
import com.telnoren.base.ext.clickWithTrigger
import com.telnoren.lite.R
import com.telnoren.lite.databinding.DialogOpenWechatBinding
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.config.ClickElement
import com.alvatia.config.Config

class OpenWechatDialog(context: Context) : Dialog(context, R.style.WorkDialog) {
    // Inflating the binding also replaces the dialog's content view with its root
    private val binding by lazy {
        // Reflection looks up the static inflate(LayoutInflater) method on the binding class, so a
        // null receiver is enough; the cast throws if the result is not this binding type.
        val viewBinding = DialogOpenWechatBinding::class.java.getMethod(
            "inflate",
            LayoutInflater::class.java
        ).invoke(null, layoutInflater) as DialogOpenWechatBinding
        setContentView(viewBinding.root)
        viewBinding
    }

    init {
        this.setCanceledOnTouchOutside(true);
        setContentView(R.layout.dialog_open_wechat);
        // initView is the first to touch binding, which triggers the lazy inflation, so the layout
        // set just above is replaced by the binding's root.
        initView()
    }

    private fun initView() {
        // Logged at construction time, not when show() is called, so a dialog built but never
        // shown still records this event.
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("wechatCustomer_show",""))
        binding.mIvClose.clickWithTrigger {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("wechatCustomer_close",""))
            cancel()
        }
        binding.mBtnOpen.clickWithTrigger {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("wechatCustomer_open",""))
            val bundle = Bundle()
            bundle.putString("url", Config.PROPMALL + "/detail/server?productId=52850")
            ZbjContainer.getInstance().goBundle(context, "web", bundle)
            cancel()
        }
        // Passing 0 selects the default width of 335 dp, converted to pixels by dp2px.
        setWidth(0)
    }


    fun setWidth(width: Int) {
        val dialogWindow = window!!
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent)
        val lp: WindowManager.LayoutParams = dialogWindow.attributes
        dialogWindow.windowManager.defaultDisplay
        // Only 0 means the default; any other value is used directly as a pixel width.
        if (width == 0) {
            lp.width = dp2px(335f).toInt()
        } else {
            lp.width = width
        }

    }
}
