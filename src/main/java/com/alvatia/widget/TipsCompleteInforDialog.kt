/*
 * Sets itself up entirely from its init block. The tv_complete button reports to the given
 * listener through buttonClick and then dismisses, while the close icon only dismisses.
 */
package com.alvatia.widget

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView

import com.telnoren.lite.R

/**
 * 提示完善个人信息dialog
 */
class TipsCompleteInforDialog(context: Context, private var listener: OnButtonClickListener) : Dialog(context, R.style.dialog) {

    init {
        init()
    }

    private fun init() {
        // requestFeature must run before setContentView, because Android throws once content is
        // set.
        window!!.requestFeature(Window.FEATURE_NO_TITLE)
        setContentView(View.inflate(context, R.layout.dialog_tips_complet_infor, null))
        // The dialog fills the window.
        window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        setCanceledOnTouchOutside(true)

        findViewById<TextView>(R.id.tv_complete).setOnClickListener {
            listener?.buttonClick()
            dismiss()
        }

        findViewById<ImageView>(R.id.ivClode).setOnClickListener {
            dismiss()
        }

    }


    interface OnButtonClickListener {
        fun buttonClick()
    }

}
