/*
 * Stores the picked option as zhaobiao on the step-two fragment, derives personalNum from it and
 * shows that number.
 */
package com.alvatia.bundle_public.fragment

import com.telnoren.toolkit.ZbjStringUtils
import com.alvatia.bundle_public.model.EditTaskConfigResponse
import java.util.regex.Pattern

class PublicItemStepFragment2PersonalNumPicked(private val fragment: PublicItemStepFragment2) : (EditTaskConfigResponse.EditTaskConfigItem) -> Unit {
    override fun invoke(it: EditTaskConfigResponse.EditTaskConfigItem) {
        fragment.zhaobiao = it
        // An itemId of "-1" is a custom entry, so the number comes from customeName, with null
        // read as "0".
        if (it.itemId.equals("-1")) {
            //用户自填内容
            fragment.personalNum = ZbjStringUtils.parseInt(it.customeName ?: "0")
        } else if (it.itemId.equals("0")) {
            fragment.personalNum = 0
        } else {
            // For other items, non-digits are stripped from itemName, so "10人" gives "10" and then
            // 10.
            val p = Pattern.compile("[^0-9]")
            val m = p.matcher(it.itemName)
            fragment.personalNum = ZbjStringUtils.parseInt(m.replaceAll("").trim())
        }
        fragment.fillPersonalNum(fragment.personalNum)
    }
}
