/*
 * Handles a value picked in a PartTimeJobCommonDialog that is reached through a Ref, whose element
 * is read only when the callback runs. A fixed option is shown directly and closes the dialog. The
 * option "自定义" instead uses the dialog's typed text.
 */
package com.alvatia.publish_demand.v4.view

import android.text.TextUtils
import android.widget.TextView
import com.telnoren.lite.R
import com.telnoren.toolkit.ZbjToast
import com.alvatia.bundle_parttime.utils.PartTimeJobCommonDialog
import kotlin.jvm.internal.Ref

private class ReplenishMoreSettingV2ViewRecruitCountPickedCallback(
    private val currentDialog: Ref.ObjectRef<PartTimeJobCommonDialog>,
    private val owner: ReplenishMoreSettingV2View
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        if (it == "自定义") {
            // On this path element must already be set; !! throws if it is still null.
            val d = currentDialog.element!!
            if (!TextUtils.isEmpty(d.editTextStr)) {
                owner.findViewById<TextView>(R.id.tv_jianzhi_item4_content).text =
                    d.editTextStr
                currentDialog.element?.dismiss()
            } else {
                // With empty input the dialog stays open and only a toast is shown.
                ZbjToast.show(owner.context, "请输入正确数字")
            }
        } else {
            owner.findViewById<TextView>(R.id.tv_jianzhi_item4_content).text = it
            currentDialog.element?.dismiss()
        }
        // Runs on every path, including when empty custom input was rejected.
        owner.onItemClickListener?.onItemEditClick(10)
    }
}
