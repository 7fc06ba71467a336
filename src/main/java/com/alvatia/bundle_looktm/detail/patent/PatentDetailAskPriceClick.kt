/*
 * Opens the free price-quote flow for the shown patent. It builds a button description, logs that
 * button's link as an ask_price click, then passes the button to ButtonActionHelper.
 */
package com.alvatia.bundle_looktm.detail.patent

import android.widget.TextView
import com.telnoren.base.ext.string
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.bundle_looktm.utils.helper.ButtonActionHelper
import com.alvatia.config.ClickElement

class PatentDetailAskPriceClick(private val bean: PatentDetailBean, private val activity: PatentDetailActivity) : (TextView) -> Unit {

    override fun invoke(view: TextView) {
        // Every argument except the trade name is a constant, so the trade name is the only value
        // that changes from patent to patent.
        val button = ButtonActionHelper.getButtonUrl("2", "专利购买", "快速响应，有效解决各种交易问题", "免费报价", "专利名：", "请输入专利名", bean.tradeName.string(), null, "1344", "1344", "68", null, null, "ZJ2")
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("ask_price", button.link))
        ButtonActionHelper.performAction(activity, button)
    }
}
