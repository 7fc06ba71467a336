/*
 * Shows a dialog from the dialog_bigao_agree layout that has no title and cannot be cancelled by
 * the user. OK runs the caller's listener and then closes the dialog; cancel only closes it.
 * Exceptions from dismissing, from the listener or from showing are caught and dropped.
 */
package com.alvatia.publish_demand.v3.view

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.Window
import android.widget.TextView
import com.telnoren.lite.R
import com.telnoren.toolkit.ZbjConvertUtils
import com.alvatia.af.BaseApplication

class BigaoAgreeDialog(private var context: Context) {



     fun showDialog(okClickListener : View.OnClickListener?){
         val view = View.inflate(context, R.layout.dialog_bigao_agree, null)

         val dialog = Dialog(context, R.style.dialog)
         dialog.setCancelable(false)

         val cancel = view.findViewById<TextView>(R.id.dialog_clean_cancel)
         val ok = view.findViewById<TextView>(R.id.dialog_clean_ok)
         val tvContent = view.findViewById<TextView>(com.telnoren.parttime.R.id.tvContent)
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
                 // The listener receives a null view; if it throws, the dismiss below is skipped
                 // and the dialog stays open.
                 okClickListener?.onClick(null)
                 if (dialog.isShowing) {
                     dialog.dismiss()
                 }
             } catch (e: Exception) {
             }

         }

         // Must run before setContentView, because window features cannot be requested once
         // content is set.
         window?.requestFeature(Window.FEATURE_NO_TITLE)
         dialog.setContentView(view)

         val layoutParams = view.layoutParams
         // Layout params are read after setContentView, which assigns them. Width is
         // BaseApplication.WIDTH less 90dp; e.g. 1080 at density 3 gives 1080 - 270 = 810px.
         layoutParams.width = BaseApplication.WIDTH - ZbjConvertUtils.dip2px(context, 90f)

         try {
             dialog.show()
         } catch (e: Exception) {
         }
     }
}
