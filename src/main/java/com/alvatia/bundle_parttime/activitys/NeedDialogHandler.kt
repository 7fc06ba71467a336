/*
 * Handles a choice from the dialog held in currentDialog. A preset value goes straight into the
 * need text and closes the dialog, while "自定义" takes the text typed into the dialog instead.
 */
package com.alvatia.bundle_parttime.activitys

import android.text.TextUtils
import android.widget.TextView
import com.telnoren.lite.R
import com.telnoren.toolkit.ZbjToast
import com.alvatia.bundle_parttime.utils.PartTimeJobCommonDialog
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref

class NeedDialogHandler(val currentDialog: Ref.ObjectRef<PartTimeJobCommonDialog>, val activity: PartTimeJobSetpTwoActivity): Function1<String, Unit> {
    override fun invoke(it: String) {
        if (it == "自定义") {
            if (!TextUtils.isEmpty(currentDialog.element!!.editTextStr)) {
                activity.findViewById<TextView>(R.id.step_view_3_need_text).text =
                    currentDialog.element!!.editTextStr
                currentDialog.element?.dismiss()
            } else {
                ZbjToast.show(activity.mContext, "请输入正确数字")
            }
        } else {
            activity.findViewById<TextView>(R.id.step_view_3_need_text).text = it
            currentDialog.element?.dismiss()
        }
    }
}
