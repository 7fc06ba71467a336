/*
 * Checks a number typed for one service-info tag against the tag's optional numberMin and
 * numberMax. If it passes, the number is shown with the tag's unit and recorded in the fragment's
 * choiceServiceInfo list. A failed check only toasts and returns, leaving the display and the list
 * unchanged. The label is reached through a Ref.ObjectRef, so the callback writes to whichever
 * TextView the holder points at when it runs.
 */
package com.alvatia.bundle_public.fragment

import android.text.TextUtils
import android.widget.TextView
import com.alvatia.bundle_public.model.PublishReqDTOX
import com.alvatia.bundle_public.model.ServiceInfoTaskConfigResponse
import kotlin.jvm.internal.Ref

class PublicItemStepFragment2ServiceNumberEntered(private val serviceInfoConfigItem: ServiceInfoTaskConfigResponse.ServiceInfoConfigItem, private val fragment:PublicItemStepFragment2,private val stepView2Count:Ref.ObjectRef<TextView>): (String)->Unit {
    override fun invoke(it: String) {
        // Non-numeric or empty input gives null, which fails any bound that is set.
        val value = it.toBigIntegerOrNull()
        // An empty or "-1" bound means no limit. For example, numberMin "5" rejects "3" and shows
        // a toast.
        if (!TextUtils.isEmpty(serviceInfoConfigItem.numberMin) && !serviceInfoConfigItem.numberMin.equals("-1")) {
            if (value == null || value < Integer.parseInt(serviceInfoConfigItem.numberMin!!).toBigInteger()) {
                fragment.toast(serviceInfoConfigItem.tagName + "输入不能小于" + serviceInfoConfigItem.numberMin)
                return@invoke
            }
        }


        if (!TextUtils.isEmpty(serviceInfoConfigItem.numberMax) && !serviceInfoConfigItem.numberMax.equals("-1")) {
            if (value == null || value > Integer.parseInt(serviceInfoConfigItem.numberMax!!).toBigInteger()) {
                fragment.toast(serviceInfoConfigItem.tagName + "输入不能大于" + serviceInfoConfigItem.numberMax)
                return@invoke
            }
        }
        stepView2Count.element.text = it + serviceInfoConfigItem.unit
        // Entries are matched by tagId, and when several match, the last index wins.
        var index = -1
        var has = false
        if (fragment.choiceServiceInfo != null) {
            for ((current, item) in fragment.choiceServiceInfo!!.withIndex()) {
                if (item.tagId!! == serviceInfoConfigItem.tagId) {
                    has = true
                    index = current
                }
            }
        }
        // A new tag gets a fresh entry copied from the config item; an existing entry only has its
        // optionValue replaced.
        if (!has) {
            val item = PublishReqDTOX.ServiceInfoConfigItem()
            item.tagId = serviceInfoConfigItem.tagId
            item.optionChoiceType = serviceInfoConfigItem.optionChoiceType
            item.tagName = serviceInfoConfigItem.tagName
            item.unit = serviceInfoConfigItem.unit
            item.optionValue = it
            item.tagSysType = serviceInfoConfigItem.tagSysType
            item.tagSysTypeDes = serviceInfoConfigItem.tagSysTypeDes
            fragment.choiceServiceInfo?.add(item)
        } else {
            if (index >= 0) {
                fragment.choiceServiceInfo?.get(index)!!.optionValue = it
            }
        }
    }
}
