/*
 * Builds and shows a non-cancelable dialog with agreement text containing a tappable link, a
 * cancel button and a confirm button. The confirm button runs the caller's listener and then
 * closes the dialog. Both buttons and the show call swallow any exception. The dialog width is the
 * app's stored screen width minus 90dp.
 */
package com.alvatia.publish_demand.v4.view

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView

import com.telnoren.lite.R
import com.telnoren.toolkit.ZbjConvertUtils
import com.alvatia.af.BaseApplication

class TenderAgreeDialog(
        context: Context?,
        var protocolUrl: String?
) {
    /**
     * Throws a NullPointerException at construction if the passed context is null.
     */
    private val context: Context = context!!

    /**
     * 展示自定义dialog
     */
    fun showDialog(okClickListener: View.OnClickListener?) {
        val view = View.inflate(context, R.layout.dialog_tender_agree, null)
        val dialog = Dialog(context, R.style.dialog)
        dialog.setCancelable(false)
        val tv_cancel_published = view.findViewById<TextView>(R.id.dialog_clean_cancel)
        val tv_sava_in_draft = view.findViewById<TextView>(R.id.dialog_clean_ok)
        val agreementView: TenderAgreementView = view.findViewById(com.telnoren.parttime.R.id.tvContent)
        agreementView.bingContent(protocolUrl)
        tv_cancel_published.setOnClickListener {
            try {
                if (dialog.isShowing) {
                    dialog.dismiss()
                }
            } catch (e: Exception) {
            }
        }


        val window = dialog.window
        tv_sava_in_draft.setOnClickListener {
            try {
                // The listener receives null rather than the clicked view, so it must not rely on
                // its argument.
                okClickListener?.onClick(null)
                if (dialog.isShowing) {
                    dialog.dismiss()
                }
            } catch (e: Exception) {
            }
        }
        // Feature requests must come before setContentView, or the window throws.
        window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(view)
        // The root inflated with a null parent has no layout params until setContentView attaches
        // it, so this read must follow that call. For example, a width of 1080 px with 90dp
        // converting to 270 px gives 810 px.
        val l = view.layoutParams as ViewGroup.LayoutParams
        l.width = BaseApplication.WIDTH - ZbjConvertUtils.dip2px(context, 90F)

        try {
            dialog.show()
        } catch (e: Exception) {

        }

    }
}
