/*
 * Builds a new non-cancelable agreement dialog on each showDialog call and chooses by type which
 * text blocks appear. Cancel only dismisses, while OK runs the caller's listener first and then
 * dismisses. Exceptions thrown in these handlers or by show are caught and dropped.
 */
package com.alvatia.widget

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.Window
import android.widget.TextView

import com.telnoren.lite.R
import com.telnoren.toolkit.ZbjConvertUtils
import com.alvatia.af.BaseApplication

class XieyiAgreeDialog(private var context: Context) {

    fun showDialog(okClickListener: View.OnClickListener?, type: Int) {
        val dialogView = View.inflate(context, R.layout.dialog_xieyi_agree, null)
        val dialog = Dialog(context, R.style.dialog)
        dialog.setCancelable(false)
        val cancel = dialogView.findViewById<TextView>(R.id.dialog_clean_cancel)
        val ok = dialogView.findViewById<TextView>(R.id.dialog_clean_ok)
        val content = dialogView.findViewById<TextView>(R.id.tvContent)
        val contentThird = dialogView.findViewById<TextView>(R.id.tvThird)
        // Type 1 shows tvThird and leaves tvContent as the layout has it, type 2 shows only
        // tvThird, and any other value shows only tvContent.
        when (type) {
            1 -> {
                contentThird.visibility = View.VISIBLE
            }
            2 -> {
                content.visibility = View.GONE
                contentThird.visibility = View.VISIBLE
            }
            else -> {
                content.visibility = View.VISIBLE
                contentThird.visibility = View.GONE
            }
        }

        cancel.setOnClickListener {
            try {
                if (dialog.isShowing) {
                    dialog.dismiss()
                }
            } catch (e: Exception) {
            }
        }
        val window = dialog.window
        ok.setOnClickListener {
            try {
                // The listener is passed a null view, so it must not rely on its argument.
                okClickListener?.onClick(null)
                if (dialog.isShowing) {
                    dialog.dismiss()
                }
            } catch (e: Exception) {
            }
        }
        // The feature request has to come before setContentView below, or Android throws.
        if (window != null) {
            window.requestFeature(Window.FEATURE_NO_TITLE)
        }
        dialog.setContentView(dialogView)
        // Read only after setContentView, because a view inflated with a null parent has no layout
        // params until it is attached. Width is BaseApplication.WIDTH minus dip2px of 90; e.g.
        // 1080 minus 270 gives 810.
        val params = dialogView.layoutParams
        params.width = BaseApplication.WIDTH - ZbjConvertUtils.dip2px(context, 90f)
        try {
            dialog.show()
        } catch (e: Exception) {
        }
    }
}
