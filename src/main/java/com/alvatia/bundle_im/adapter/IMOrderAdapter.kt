/*
 * Fills order rows with the order number, state, title, merchant count, order marks, price,
 * creation time and image. The title highlights the search word by the same rule as the other list
 * adapters, and the marks map is flattened into one line of text.
 */
package com.alvatia.bundle_im.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2
import com.telnoren.lite.R
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.bundle_im.model.ImPushOrderListResponse
import com.alvatia.bundle_im.view.IMFunctionDialog

/**
 * 项目描述：im聊天工作台-订单列表adapter
 */
class IMOrderAdapter(dataList: MutableList<ImPushOrderListResponse.InnerDataBean>,val searchWord:String?) : BaseQuickAdapter<ImPushOrderListResponse.InnerDataBean, BaseViewHolder>(R.layout.layout_im_order_item,dataList) {
    override fun convert(helper: BaseViewHolder?, item: ImPushOrderListResponse.InnerDataBean) {
        // Order number, price and creation time each get a fixed label or sign in front of the raw
        // value.
        helper?.setText(R.id.order_number,"订单号："+item.orderId)
        helper?.setText(com.telnoren.parttime.R.id.order_status,item.orderStateName)
        if (!searchWord.isNullOrEmpty() && item.orderTitle?.contains(searchWord) == true){
            IMFunctionDialog.setHighlightWord(helper?.getView(R.id.order_name),item.orderTitle,searchWord)
        }else{
            helper?.setText(R.id.order_name,item.orderTitle)
        }
        // The merchant count follows an x, so 3 shows as x3.
        helper?.setText(R.id.order_merchant,"x${item.merchantNum}")
        val orderMark = item.orderMark
        // Each mark is written as key then value followed by four spaces, in the map's iteration
        // order; for example {A=1, B=2} becomes "A1    B2    " with trailing spaces.
        if (orderMark != null && !orderMark.isEmpty()){
            val sb = StringBuffer()
            val iterator = orderMark.keys.iterator()
            for (i in iterator) {
                sb.append("${i}${orderMark[i]}" + "    ")
            }
            helper?.setText(R.id.order_category,sb)
        }else{
            // A null or empty map sets empty text, so a recycled row does not keep the previous
            // order's marks.
            helper?.setText(R.id.order_category,"")
        }
        helper?.setText(R.id.order_price,"¥"+item.orderPrice)
        helper?.setText(R.id.order_time,"订单创建时间："+item.orderTime)
        ZbjImageCache.getInstance().downloadImage(helper?.getView<QMUIRadiusImageView2>(R.id.order_img), item.orderImg,R.drawable.default_cover_image)
    }
}
