/*
 * Shows a top-anchored, full-width notice that cannot be cancelled and logs a click event when
 * shown, when closed and when its confirm button opens the web container. Content passed through
 * cmsContent fills the title, body and button text, with a built-in fallback string for each
 * field. Because only onCreate reads that content, cmsContent must be called before the first show
 * to take effect. Without content, the layout's own texts remain.
 */
package com.alvatia.bundle_business.view

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.widget.ImageView
import android.widget.TextView
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.af.BaseApplication
import com.alvatia.bundle_business.model.response.EnterpriseWeiXinLabelResponse
import com.alvatia.config.ClickElement

class EnterpriseWeiXinShopDialog(context: Context) : Dialog(context, R.style.IM_Transparent2) {

    private var cmsContent: EnterpriseWeiXinLabelResponse? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_enterprise_weixin_activited)
        val win = window!!
        val params = win.attributes
        params.gravity = Gravity.TOP
        params.alpha = 1f
        params.width = BaseApplication.WIDTH
        win.setAttributes(params)
        // Neither an outside touch nor back dismisses it, so only the close icon and the confirm
        // button close it.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        val closeLayout =
            findViewById<ImageView>(R.id.iv_close)
        closeLayout.setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(
                ClickElement(
                    "closeEnterpriseWeiXin", null
                )
            )
            dismiss()
        }
        val btn_ok =
            findViewById<TextView>(R.id.tv_ok)
        btn_ok.setOnClickListener {
            val zbjContainer = ZbjContainer.getInstance()
            val bundle = Bundle()
            ZbjClickManager.getInstance().insertNormalLog(
                ClickElement(
                    "goEnterpriseWeiXinH5", null
                )
            )
            // The url key is added only when jumpH5 is non-null; otherwise the web bundle is
            // opened with an empty Bundle.
            if(cmsContent?.jumpH5 != null) bundle.putString("url",cmsContent?.jumpH5)
            zbjContainer.goBundle(context, "web", bundle)
            dismiss()
        }
        // Each field falls back on its own, so a partly filled response mixes given and default
        // texts.
        if (cmsContent != null) {
            findViewById<TextView>(R.id.tv_dialog_title)
                .text = cmsContent?.popTitle ?: "温馨提醒"
            findViewById<TextView>(R.id.tv_content_dialog)
                .text =
                cmsContent?.popContent ?: "您的店铺还未激活八戒企微，无法正常使用，请联系管理员激活，助力店铺高效运营"
            btn_ok.text =  cmsContent?.popBtnText ?: "知道了"
        }
    }

    override fun show() {
        // Any exception from showing is caught and printed, so the popup log is written only when
        // super.show returns normally.
        try {
            super.show()
            ZbjClickManager.getInstance()
                .insertNormalLog(ClickElement("popup","EnterpriseWeiXinActivited"))
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


    /**
     * Returns this so the call can be chained before show.
     */
    fun cmsContent(cmsContent: EnterpriseWeiXinLabelResponse): EnterpriseWeiXinShopDialog {
        this.cmsContent = cmsContent
        return this
    }
}
