/*
 * Shows a non-cancelable dialog built from the bid layout with HTML content and two rows that act
 * as a single choice. The chosen row is kept in checkIndex. Confirming passes that index to the
 * listener and then dismisses, while cancel only dismisses. Each call inflates a new view and
 * dialog, so no views are shared between calls.
 */
package com.alvatia.bundle_demand_manager.dialog

import android.app.Dialog
import android.content.Context
import android.text.Html
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.telnoren.lite.R
import com.telnoren.parttime.R as ParttimeR
import com.telnoren.toolkit.ZbjConvertUtils
import com.alvatia.af.BaseApplication

class BidDialog(private var context: Context) {
    interface onMyCheckListener {
        fun onClick(index: Int)
    }

    /**
     * Index of the chosen row: 0 for rl1, 1 for rl2. The row clicks change it, and showDialog
     * resets it to 0.
     */
    var checkIndex = 0;

    fun showDialog(content:String, listener: onMyCheckListener?) {
        val view = View.inflate(context, R.layout.dialog_bid, null)
        val dialog = Dialog(context, R.style.dialog)
        dialog.setCancelable(false)

        val cancelTv = view.findViewById<TextView>(R.id.dialog_clean_cancel)
        val okTv = view.findViewById<TextView>(R.id.dialog_clean_ok)
        val tvContent = view.findViewById<TextView>(ParttimeR.id.tvContent)
        val tvB算好 = view.findViewById<TextView>(ParttimeR.id.tv_1)
        val tv不算好 = view.findViewById<TextView>(ParttimeR.id.tv_2)
        val iv1 = view.findViewById<ImageView>(ParttimeR.id.iv_1)
        val iv2 = view.findViewById<ImageView>(ParttimeR.id.iv_2)
        val rl1 = view.findViewById<RelativeLayout>(ParttimeR.id.layout_1)
        val rl2 = view.findViewById<RelativeLayout>(ParttimeR.id.layout_2)

        // Start with the first row chosen: the chosen row's image is disabled and the other one
        // enabled. The row click handlers keep this same pairing.
        iv1.isEnabled=false
        iv2.isEnabled=true
        checkIndex = 0

        tvContent.setText(Html.fromHtml(content))

        rl1.setOnClickListener {
            iv1.isEnabled=false
            iv2.isEnabled=true
            // Only the row clicks set the label colours, so they stay as the layout defines them
            // until a row is tapped.
            tvB算好.setTextColor(context.resources.getColor(R.color.orange))
            tv不算好.setTextColor(context.resources.getColor(R.color._333333))
            checkIndex=0
        }
        rl2.setOnClickListener {
            iv2.isEnabled=false
            iv1.isEnabled=true
            tv不算好.setTextColor(context.resources.getColor(R.color.orange))
            tvB算好.setTextColor(context.resources.getColor(R.color._333333))
            checkIndex=1
        }

        cancelTv.setOnClickListener {
            try {
                if (dialog.isShowing) {
                    dialog.dismiss()
                }
            } catch (e: Exception) {
            }
        }

        val window = dialog.getWindow()

        okTv.setOnClickListener {
            try {
                // The listener runs before the dialog is dismissed and receives the index current
                // at tap time. With a null listener the tap only dismisses.
                listener?.onClick(checkIndex)
                if (dialog.isShowing) {
                    dialog.dismiss()
                }
            } catch (e: Exception) {

            }
        }
        // Android requires window features to be requested before setContentView, so this call has
        // to come first.
        window?.requestFeature(Window.FEATURE_NO_TITLE)

        dialog.setContentView(view)

        // The view's layout params exist only after setContentView has attached it. The width is
        // the screen width minus 50dp; for example, WIDTH 1080 with dip2px returning 150 gives
        // 930.
        var dialogParams = view.getLayoutParams();
        dialogParams.width = BaseApplication.WIDTH - ZbjConvertUtils.dip2px(context, 50f)
        try {
            dialog.show()
        } catch (e: Exception) {
        }

    }
}
