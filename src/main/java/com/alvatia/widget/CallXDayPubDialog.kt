/*
 * A dialog that invites the user to publish a task, with its texts and image taken from the
 * call-popup config cached under DataCacheConfig.CALL_POP_CONFIG. Showing the dialog and tapping
 * either button each write a click log. The confirm button sends a logged-out user to login and a
 * logged-in user into the publish flow.
 */
package com.alvatia.widget

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.cache.ZbjDataCache
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.bundle_basic.publishmode.DemandPublishModeUtil
import com.alvatia.bundle_basic.user.model.GetCallPopConfigReponse
import com.alvatia.client.login.LoginMgr
import com.alvatia.config.ClickElement
import com.alvatia.config.DataCacheConfig

class CallXDayPubDialog(context: Context) : Dialog(context, R.style.UniversalDialog) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_xm_pub)
        setCanceledOnTouchOutside(true)
        val tvOk = findViewById<TextView>(com.telnoren.parttime.R.id.tv_ok)
        val tvTitle = findViewById<TextView>(com.telnoren.base.R.id.tv_title)
        val ivMid = findViewById<ImageView>(com.telnoren.parttime.R.id.iv_mid)
        val ivClose = findViewById<ImageView>(com.telnoren.parttime.R.id.iv_close)

        ivClose?.setOnClickListener {
            dismiss()
            // Logging sits in its own try, so a logging error cannot stop the close or the
            // navigation that follows.
            try {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("popup_cancel", null))
            }catch (ignore:Exception){
                ignore.printStackTrace()
            }
        }

        tvOk?.setOnClickListener {
            dismiss()
            try {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("popup_determine", null))
            }catch (ignore:Exception){
                ignore.printStackTrace()
            }
            // A null token is treated as logged out, and login starts from the container's current
            // top activity rather than from this dialog's context.
            if (UserCache.getInstance().token == null){
               LoginMgr().login(ZbjContainer.getInstance().topActivity)
            }else{
                DemandPublishModeUtil().getRequestPublishVsersion(context, "APP_DEMAND_XMIN_POPUP", 1)
            }

        }
        // Read once in onCreate, which runs when the dialog is first created. With no cached
        // config, the layout's own texts and image stay; missing fields inside the config fall
        // back to the default title and button text.
        val data = ZbjDataCache.getInstance().getModelData(DataCacheConfig.CALL_POP_CONFIG)
        if (data != null) {
            data as GetCallPopConfigReponse.Data
            tvTitle?.text = data.popupVO?.mainTitle ?: "没找到满意的服务商？"
            ZbjImageCache.getInstance().downloadImageBySize(ivMid, data.popupVO?.imgUrl, 200, 200, R.drawable.icon_x_pig)
            tvOk?.text = data.popupVO?.buttonText ?: "立即发布任务"
        }
    }

    override fun show() {
        super.show()
        try {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("popup", null))
        }catch (ignore:Exception){
            ignore.printStackTrace()
        }
    }
}
