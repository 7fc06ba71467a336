/*
 * A titleless dialog telling the user about an instant-message block. The OK label only dismisses
 * it. The HTML-styled label opens the feedback web page from whichever activity ZbjContainer
 * reports as topmost, leaving the dialog open.
 */
package com.alvatia.widget

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Html
import android.view.View
import android.view.Window
import android.widget.TextView
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.alvatia.config.Config

class ImBlockDialog(context: Context) : Dialog(context) {

    init {
        initView()
    }

    private fun initView() {
        val view = View.inflate(context, R.layout.dialog_im_block, null)
        // The no-title feature must be requested before setContentView; Android throws if it is
        // requested after content is set.
        window?.requestFeature(Window.FEATURE_NO_TITLE);
        setContentView(view)

        val tv_ok = view.findViewById<TextView>(com.telnoren.parttime.R.id.tv_ok)
        val tv_ss = view.findViewById<TextView>(R.id.tv_ss)
        tv_ss.text = Html.fromHtml(context.getString(R.string.txt_im_block_ss))

        tv_ok.setOnClickListener {
            dismiss()
        }


        tv_ss.setOnClickListener {
            val bundle = Bundle()
            // Appends fixed category query parameters to Config.FEEDBACK_URL, passed under the
            // "url" key.
            bundle.putString("url", Config.FEEDBACK_URL + "?category1Id=3168&category2Id=3185")
            ZbjContainer.getInstance().goBundle(ZbjContainer.getInstance().getTopActivity() as Context, "web", bundle)
        }
    }

}
