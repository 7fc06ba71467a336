/*
 * Builds and shows a cancelable agreement dialog without a title. Any non-empty text passed in
 * replaces the layout's default content. Tapping the agreement row logs a click and opens a web
 * page through the container, while the dialog stays open. The close row only dismisses the
 * dialog, and OK runs the caller's callback and then dismisses.
 */
package com.alvatia.publish_demand.utils

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.Window
import android.widget.LinearLayout
import android.widget.TextView

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.alvatia.af.BaseApplication
import com.alvatia.config.ClickElement

/**
 * Desc: 协议确认弹窗
 *
 */
class AgreeDialogUtils(var context: Context, var xieyiContent: String? = null) {

    /**
     * 展示协议弹窗
     *
     * @param okClickListener 点击确定后的回调
     */
    fun showBigaoXieyi(okClickListener: () -> Unit = {}) {
        val view = View.inflate(context, R.layout.dialog_bigao_agreement, null)
        val dialog = Dialog(context, R.style.dialog)
        dialog.setCancelable(true)
        val llAgreement = view.findViewById<LinearLayout>(R.id.ll_agreement)
        val btOk = view.findViewById<QMUIRoundButton>(com.telnoren.parttime.R.id.bt_ok)
        val llClose = view.findViewById<LinearLayout>(com.telnoren.parttime.R.id.ll_close)
        val tvXieyiContent = view.findViewById<TextView>(R.id.tv_xieyi_content)
        // When the text is null or empty, the text the layout already holds stays on screen.
        xieyiContent?.let {
            if (!TextUtils.isEmpty(it)) {
                tvXieyiContent.text = it
            }
        }

        llAgreement.setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("bigao_xieyi_url", ""))
            val bundle = Bundle()
            bundle.putString("url", "https://rule.example/ruleshow-0?pid=715&categoryId=278")
            ZbjContainer.getInstance().goBundle(context, "web", bundle)
        }
        llClose.setOnClickListener {
            if (dialog.isShowing) {
                dialog.dismiss()
            }
        }
        val window = dialog.window
        // The callback runs before the dismiss. If it throws, the exception is caught, the dismiss
        // is skipped and the dialog stays open.
        btOk.setOnClickListener {
            try {
                okClickListener()
                if (dialog.isShowing) {
                    dialog.dismiss()
                }
            } catch (e: Exception) {

            }
        }
        // The no-title feature has to be requested before setContentView, because Android rejects
        // feature requests once content has been added.
        window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(view)
        // The view is inflated without a root, so it only gets layout params after setContentView
        // attaches it. Reading them earlier would give null.
        val linearParams = view.layoutParams
        // The margin is converted from dip to pixels. For example, with a WIDTH of 1080 and a
        // density factor of 3, 90 dip becomes 270, so the width is 810.
        linearParams.width = BaseApplication.WIDTH - ZbjConvertUtils.dip2px(context, 90F)
        try {
            dialog.show()
        } catch (e: Exception) {

        }

    }
}
