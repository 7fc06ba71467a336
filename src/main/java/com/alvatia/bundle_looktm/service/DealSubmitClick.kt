/*
 * Click handler for the deal form's submit button. It logs a "submit" click tagged with "sale-"
 * and the current type's English name. It then validates the phone field, and builds and performs
 * a button URL carrying the request text, a code for the current type and the phone. A failed
 * check shows a toast and returns before any URL is built.
 */
package com.alvatia.bundle_looktm.service

import android.widget.TextView
import com.telnoren.base.ext.string
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjStringUtils
import com.alvatia.bundle_looktm.enums.SearchDealType
import com.alvatia.bundle_looktm.ext.maskPhone
import com.alvatia.bundle_looktm.utils.DealToastUtils
import com.alvatia.bundle_looktm.utils.helper.ButtonActionHelper
import com.alvatia.config.ClickElement

internal class DealSubmitClick(val fragment: DealFragment) : Function1<TextView, Unit> {
    override fun invoke(p1: TextView) {
        // The log is written before validation, so rejected attempts are still recorded.
        ZbjClickManager.getInstance()
            .insertNormalLog(ClickElement("submit", "sale-" + fragment.viewModel.currentType.typenameEn))
        // An empty field gets its own prompt. A non-empty value must then pass isPhoneNumber.
        if (fragment.binding.etMatchPhone.text.string().isEmpty()) {
            DealToastUtils.show(fragment.activity, "请输入手机号码")
            return
        }
        if (!ZbjStringUtils.isPhoneNumber(fragment.binding.etMatchPhone.text.string())) {
            DealToastUtils.show(fragment.activity, "请输入正确的手机号码")
            return
        }
        // Arguments are positional. If a price is entered, the text argument is label, "：", title,
        // "报价：", price and "元". For example, label 需求, title 充电器 and price 500 give 需求：充电器报价：500元.
        // With no price, only the title text is sent.
        ButtonActionHelper.performAction(
            fragment,
            ButtonActionHelper.getButtonUrl(
                "1",
                null,
                null,
                null,
                null,
                null,
                if (fragment.binding.etMatchPrice.text.toString().isNotEmpty()) fragment.binding.tvMatchTitle.text.string() + "：" + fragment.binding.etMatchTitle.text.string() + "报价：" + fragment.binding.etMatchPrice.text.string() + "元" else fragment.binding.etMatchTitle.text.string(),
                "1",
                "1341",
                "1341",
                when (fragment.viewModel.currentType) {
                    // BRAND, like any type not listed, takes the else code.
                    SearchDealType.PATENT -> "69"
                    SearchDealType.SHOP -> "9130008"
                    SearchDealType.COPYRIGHT -> "9130009"
                    else -> "43"
                },
                // The number is only sent when it differs from the user's masked cached number
                if (fragment.binding.etMatchPhone.text.string() != UserCache.getInstance().user?.usermobile
                        .string().maskPhone()
                ) {
                    fragment.binding.etMatchPhone.text.string()
                } else {
                    null
                },
                null,
                "ZJ5"
            )
        )
    }
}
