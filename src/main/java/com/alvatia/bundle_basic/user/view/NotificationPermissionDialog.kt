/*
 * A full-screen dialog with no title that asks the user to turn on notifications, with an open
 * button and a close icon. Its icon, texts and logged click events depend on whether
 * ZbjContainer's top activity is EnterpriseMainActivity. That check is made again on every click
 * rather than stored. Open logs the click and hands off to NotificationsUtils.toSetNotification;
 * close logs the click and dismisses.
 */
package com.alvatia.bundle_basic.user.view

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickElement
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.bundle_enterprise.EnterpriseMainActivity
import com.alvatia.utils.NotificationsUtils

class NotificationPermissionDialog(context: Context) : Dialog(context, R.style.dialog) {

    init {
        init()
    }

    private fun init() {
        // 定义Dialog布局和参数
        window!!.requestFeature(Window.FEATURE_NO_TITLE)
        // The requestFeature call above has to run before setContentView, because Android rejects
        // window features requested after content is set.
        setContentView(
            View.inflate(
                context,
                R.layout.dialog_notification_permission,
                null
            )
        )
        // Stretches the dialog window to the full screen width and height.
        window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        setCanceledOnTouchOutside(true)
        // Only the enterprise case replaces the layout's icon, title and content; in every other
        // case the layout's own values show.
        if (ZbjContainer.getInstance().topActivity is EnterpriseMainActivity) {
            findViewById<ImageView>(R.id.iv_icon).setImageResource(R.drawable.message_tips_enter)
            findViewById<TextView>(R.id.tv_title).text = "打开消息通知"
            findViewById<TextView>(R.id.tv_content).text = "及时获得消息提醒，以免错过重要企业\n待办动态风险讯息"
        }
        findViewById<Button>(R.id.qrbOpen).setOnClickListener {
            if (ZbjContainer.getInstance().topActivity is EnterpriseMainActivity) {
                ZbjClickManager.getInstance().insertNormalLog(
                    ZbjClickElement("enterprisePushAlert", "open")
                )
            } else {
                ZbjClickManager.getInstance().insertNormalLog(
                    ZbjClickElement("notification_authority_open", null)
                )
            }
            // Open does not dismiss the dialog, so it stays up until it is closed or cancelled.
            NotificationsUtils.toSetNotification(context)
        }
        findViewById<ImageView>(R.id.ivClode).setOnClickListener {
            if (ZbjContainer.getInstance().topActivity is EnterpriseMainActivity) {
                ZbjClickManager.getInstance().insertNormalLog(
                    ZbjClickElement("enterprisePushAlert", "close")
                )
            } else {
                ZbjClickManager.getInstance().insertNormalLog(
                    ZbjClickElement("notification_authority_closed", null)
                )
            }
            dismiss()
        }
    }
}
