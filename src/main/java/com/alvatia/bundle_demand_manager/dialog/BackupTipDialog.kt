/*
 * Shows a full-screen tip dialog with no title bar that closes on its next button, on its close
 * image, or on a touch outside.
 */
package com.alvatia.bundle_demand_manager.dialog

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import com.telnoren.lite.R

class BackupTipDialog  (context: Context) : Dialog(context, R.style.dialog) {
    init {
        init()
    }

    /**
     * requestFeature runs before setContentView because Android rejects window features once
     * content has been added.
     */
    private fun init() {
        //设置当前窗体为无标题
        window!!.requestFeature(Window.FEATURE_NO_TITLE)

        //初始化视图
        setContentView(View.inflate(context, R.layout.dialog_backup_tip, null))
        //设置窗体宽高
        window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        setCanceledOnTouchOutside(true)
        // Both buttons only dismiss; no result is reported to the caller.
        findViewById<Button>(R.id.qrbNext).setOnClickListener(View.OnClickListener {
            dismiss()
        })
        findViewById<ImageView>(R.id.ivClode).setOnClickListener(View.OnClickListener {
            dismiss()
        })
    }
}
