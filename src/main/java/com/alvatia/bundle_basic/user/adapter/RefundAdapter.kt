/*
 * Binds each refund record into a row of the refund list, filling in the apply time, status label,
 * shop name, order title and time, and two amounts. It also wires three taps: the shop area opens
 * the shop-detail bundle, and the order and refund buttons open their URLs in the web bundle. Each
 * tap first records a click log tagged with the same page label, then navigates only when the
 * target id or URL is non-null.
 */
package com.alvatia.bundle_basic.user.adapter

import android.os.Bundle
import android.widget.RelativeLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.bundle_basic.user.model.RefundReponse
import com.alvatia.config.ClickElement
import com.alvatia.utils.common.ZbjCommonUtils

class RefundAdapter : BaseQuickAdapter<RefundReponse.RefundInfo, BaseViewHolder>(R.layout.layout_refund_item, arrayListOf()) {

    // Labels indexed by refundState - 1
    var orderStage = mutableListOf("待确认退款", "退款成功", "退款关闭", "已拒绝", "已撤销", "退款中")


    override fun convert(helper: BaseViewHolder, item: RefundReponse.RefundInfo?) {
        // A null item returns before any view is touched or any listener is set.
        if (item == null) return

        // Listeners are set again on every bind, replacing earlier ones, so a recycled row always
        // targets its current item.
        helper.getView<RelativeLayout>(R.id.refund_shop_root)
                .setOnClickListener { goShop(item.tUserId) }

        helper.setText(R.id.refund_time_view, "申请时间：${item.createTimeText}")
        // refundState must be 1..6. State 1 reads index 0 (待确认退款) and state 6 reads index 5 (退款中).
        helper.setText(R.id.refund_stage_view, orderStage[item.refundState - 1])
        helper.setText(R.id.refund_shop_name_view, item.tUserNickname)
        helper.setText(R.id.refund_order_name_view, item.orderTitle)
        helper.setText(R.id.refund_order_time_view, item.orderTimeText)
        val orderAmount = item.orderAmount
        helper.setText(R.id.refund_order_price_view, "¥ ${ZbjCommonUtils.addComma(orderAmount)}")
        // A null refundAmount is formatted as "0", so the row still shows a ¥ amount; orderAmount
        // is passed to addComma as is.
        helper.setText(R.id.refund_price_view, "¥ ${ZbjCommonUtils.addComma(item.refundAmount ?: "0")}")

        helper.getView<TextView>(R.id.refund_order_detail_view)
                .setOnClickListener { goOrderDetail(item.orderUrl) }

        helper.getView<TextView>(R.id.refund_order_stage_view)
                .setOnClickListener { goRefundDetail(item.refundUrl) }

    }


    private fun goShop(shopId: String?) {
        // The click is logged before the null check, so a tap on a row without tUserId is still
        // counted but opens nothing.
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("shop_detail",
                "我的退款"))
        if (shopId == null) return
        val bundle = Bundle()
        bundle.putString("user_id", "$shopId")
        ZbjContainer.getInstance().goBundle(mContext, "shop_detail", bundle)
    }

    private fun goOrderDetail(url: String?) {
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("order_detail",
                "我的退款"))
        if (url == null) return
        val bundle = Bundle()
        bundle.putString("url", url)
        ZbjContainer.getInstance().goBundle(mContext, "web", bundle)
    }

    /**
     * Order detail and refund detail both open the "web" bundle; only the url passed and the
     * logged element name differ.
     */
    private fun goRefundDetail(url: String?) {
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("refund_detail",
                "我的退款"))
        if (url == null) return
        val bundle = Bundle()
        bundle.putString("url", url)
        ZbjContainer.getInstance().goBundle(mContext, "web", bundle)
    }

}
