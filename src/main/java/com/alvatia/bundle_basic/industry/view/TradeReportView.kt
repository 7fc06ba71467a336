/*
 * Inflates its layout into itself and, as soon as it is constructed, requests the trade report
 * list. A successful, non-empty response is turned into one row view per item, and all rows are
 * passed to the UpRollView. A failed request is ignored, so the view keeps its inflated layout.
 */
package com.alvatia.bundle_basic.industry.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.lite.R
import com.alvatia.bundle_basic.industry.model.ReportListRequest
import com.alvatia.bundle_basic.industry.model.ReportListResponse
import com.alvatia.bundle_basic.user.view.UpRollView
import com.alvatia.utils.ShowUtils

/**
 * 交易报表View
 */
class TradeReportView : LinearLayout {
    /**
     * Both constructors call initView(), so the network request fires on every instantiation,
     * including inflation from XML.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }
    constructor(context: Context) : super(context) {
        initView()
    }
    private fun initView() {
        // Passing this as root attaches the inflated children directly to this LinearLayout.
        inflate(context,R.layout.puzzle_trade_report_view,this)
        initData()
    }

    private fun initData() {
        Tina.build().call(ReportListRequest())
            .callBack(object : TinaSingleCallBack<ReportListResponse>{
                override fun onSuccess(response: ReportListResponse?) {
                    // A null or empty list never reaches bindData.
                    response?.data?.list?.takeIf { it.isNotEmpty() }?.let{
                        bindData(it)
                    }
                }

                override fun onFail(exception: TinaException?) {
                }

            })
            .request()
    }

    /**
     * A null or empty list does nothing and leaves any rows already set in place.
     */
    fun bindData(tradeList: List<ReportListResponse.TradeExpressItemVO>?) {
        val bindDatas = mutableListOf<View>()
        if (!tradeList.isNullOrEmpty()) {
            tradeList.forEach { trade ->
                val llTradeItem  = LayoutInflater.from(context).inflate(R.layout.item_trade_report,null) as LinearLayout
                llTradeItem.findViewById<TextView>(R.id.tv_trade_title).text = trade.tips
                llTradeItem.findViewById<TextView>(R.id.tv_trade_price).text = ShowUtils.getFormatPrice(trade.price?.origin.toString(),"")
                bindDatas.add(llTradeItem)
            }
            // The rows are built first and handed over in a single setViews call.
            findViewById<UpRollView>(R.id.tradeUpRollView).setViews(bindDatas)
        }
    }

}
