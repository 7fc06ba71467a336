/*
 * Click handler for the free-quote text. It builds a button action from fixed form labels and the
 * trademark name, records the action's link as an ask_price click, and then lets
 * ButtonActionHelper carry out that same action on the activity.
 */
package com.alvatia.bundle_looktm.detail.brand

import android.widget.TextView
import com.telnoren.base.ext.string
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.bundle_looktm.utils.helper.ButtonActionHelper
import com.alvatia.config.ClickElement

//商标购买免费报价
internal class BrandDetailActivityFreeQuoteClick(private val data: BrandDetailBean.DataBean,
                                              private val activity: BrandDetailActivity) : (TextView) -> Unit {
    override fun invoke(p1: TextView) {
        // Read with ?., so a missing trademarkDetailDTO reaches .string() instead of throwing.
        val it = data.trademarkDetailDTO
        //点击事件
        val buttonUrl = ButtonActionHelper.getButtonUrl(
                "2",
                "商标购买",
                "快速响应，有效解决各种交易问题",
                "免费报价",
                "商标名：",
                "请输入商标名",
                it?.trademarkName.string(),
                null, "1344", "1344", "44", null, null, "ZJ1"
        )
        ZbjClickManager.getInstance()
                .insertNormalLog(ClickElement("ask_price", buttonUrl.link))
        // The buttonUrl that was logged is the one acted on, so the log always matches the action
        // taken.
        ButtonActionHelper.performAction(activity, buttonUrl)
    }
}
