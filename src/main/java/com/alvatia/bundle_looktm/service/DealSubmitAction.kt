/*
 * Handles the deal form's submit tap. It logs the click, rejects an empty or malformed phone with
 * a toast, and otherwise builds a button URL from the form fields and passes it to
 * ButtonActionHelper.performAction. The current type, set by the tab actions, picks the log tag
 * and two per-type codes.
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

internal class DealSubmitAction(private val fragment: DealFragment) : (TextView) -> Unit {
    override fun invoke(it: TextView) {
        // The click is logged before validation, so taps rejected for a bad phone are still
        // recorded.
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("submit", "buy-${fragment.viewModel.currentType.typenameEn}"))
        // The empty case is checked first so it gets its own message before the format check runs.
        if (fragment.binding.etMatchPhone.text.string().isEmpty()) {
            DealToastUtils.show(fragment.activity, "请输入手机号码")
            return
        }
        if (!ZbjStringUtils.isPhoneNumber(fragment.binding.etMatchPhone.text.string())) {
            DealToastUtils.show(fragment.activity, "请输入正确的手机号码")
            return
        }
        // For the description, a non-empty price field yields one text that combines the title and
        // the price, and an empty price sends the title alone.
        ButtonActionHelper.performAction(
            fragment, ButtonActionHelper.getButtonUrl(
                "1",
                null,
                null,
                null,
                null,
                null,
                if (fragment.binding.etMatchPrice.text.toString().isNotEmpty()) "我需要：${fragment.binding.etMatchTitle.text.string()}预算：${fragment.binding.etMatchPrice.text.string()}元" else fragment.binding.etMatchTitle.text.string(),
                "1",
                "1341",
                "1341",
                when(fragment.viewModel.currentType) {
                    // This when is an argument, so it must cover every SearchDealType; a new type
                    // will not compile until it is mapped here and in the second mapping below.
                    SearchDealType.BRAND -> "44"
                    SearchDealType.PATENT -> "68"
                    SearchDealType.COPYRIGHT -> "9130007"
                    SearchDealType.SHOP -> "9130001"
                },
                // The phone is only sent when it is not the user's own (masked) account phone
                fragment.binding.etMatchPhone.text.string().takeIf { it != UserCache.getInstance().user?.usermobile.string().maskPhone() },
                null,
                when(fragment.viewModel.currentType) {
                    // Second per-type code, distinct for each of the four types.
                    SearchDealType.BRAND -> "ZJ1"
                    SearchDealType.PATENT -> "ZJ2"
                    SearchDealType.COPYRIGHT -> "ZJ4"
                    SearchDealType.SHOP -> "ZJ3"
                }
            )
        )
    }
}
