/*
 * Makes a looping list of trade report rows. getItemCount reports Integer.MAX_VALUE, while getItem
 * and getItemViewType wrap each position back into the real data. For example, with 3 items,
 * position 7 maps to item 1.
 */
package com.alvatia.bundle_basic.industry.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telnoren.lite.R
import com.alvatia.bundle_basic.industry.model.ReportListResponse
import com.alvatia.utils.ShowUtils

class TradeReportAdapter(data: MutableList<ReportListResponse.TradeExpressItemVO>?) :
    BaseQuickAdapter<ReportListResponse.TradeExpressItemVO, BaseViewHolder>(R.layout.item_trade_report, data) {

    override fun getItemViewType(position: Int): Int {
        val count = headerLayoutCount + data.size
        // If there are no headers and no items, the modulus becomes 1, so every position maps to
        // 0.
        return super.getItemViewType(position % (if (count <= 0) 1 else count))
    }

    override fun getItem(position: Int): ReportListResponse.TradeExpressItemVO? {
        if (mData.isEmpty()) return null
        // An empty list returns null here, and convert then returns without binding anything.
        val newPosition = position % mData.size
        return data.get(newPosition)
    }

    override fun convert(helper: BaseViewHolder, item: ReportListResponse.TradeExpressItemVO?) {
        if (item == null) {
            return
        }

        val tv: TextView = helper.getView(R.id.tv_trade_title)
        helper.setText(R.id.tv_trade_title, item.tips)
        // When price or origin is null, Kotlin's nullable toString produces the text "null", and
        // getFormatPrice receives that text.
        helper.setText(
            R.id.tv_trade_price,
            ShowUtils.getFormatPrice(item.price?.origin.toString(), "")
        )
        tv.setTag(R.id.tag_id_click, "TransactionExpress")

    }

    override fun getItemCount(): Int {
        return Integer.MAX_VALUE;
    }
}
