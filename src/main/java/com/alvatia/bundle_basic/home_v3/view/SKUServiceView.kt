/*
 * Builds the SKU service block by inflating a card layout, filling a two-column grid from the
 * response's service list, and setting a title, a subtitle and an optional more link. Tapping an
 * item records its trace id and an ad click, then opens the standard service detail screen.
 * Tapping the more link logs a click and opens the web bundle with a url.
 */
package com.alvatia.bundle_basic.home_v3.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.telnoren.base.ext.clickWithTrigger
import com.telnoren.base.ext.string
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.alvatia.adv.AdvClickUtils
import com.alvatia.adv.UnionJsonUtils
import com.alvatia.bundle_basic.home_v3.adapter.SKUServiceAdapter
import com.alvatia.bundle_basic.industry.model.FindConfigResponse
import com.alvatia.bundle_demand_manager.adapter.GridItemDecoration
import com.alvatia.bundle_search.model.SwitchConfig
import com.alvatia.bundle_server_new.ui.ServiceDetailStandardActivity
import com.alvatia.config.ClickElement
import com.alvatia.config.Config

/**
 * SKU，渲染服务列表
 */
class SKUServiceView {

    fun createView(context: Context, data: FindConfigResponse.IndexCmsSubV2VO, switchConfig: SwitchConfig?): View {
        val view = View.inflate(context, R.layout.item_sku_service, null)
        val mTvTitle: TextView = view.findViewById(com.telnoren.base.R.id.tv_title)
        val mTvSubtitle: TextView = view.findViewById(com.telnoren.parttime.R.id.tv_subtitle)
        val mTvMore: TextView = view.findViewById(com.telnoren.parttime.R.id.tv_more)

        // A null service list becomes an empty list, so the grid renders with no cells instead of
        // failing.
        val adapter = SKUServiceAdapter(data.serviceList ?: emptyList(), switchConfig).apply {
            setOnItemClickListener { _, _, pst ->
                val item = this@apply.data[pst]
                val id = item.id
                UnionJsonUtils.addTraceId(item.traceId)
                // The last argument joins the item's pst with the 1-based cell position, so the
                // first cell of an item whose pst is A gives A1.
                AdvClickUtils.onAdServiceClick(context, item.adDto, item.pdcode, "service_detail", "${item.shopId}-${item.id}", "${item.pst}${pst + 1}")
                val intent = Intent(context, ServiceDetailStandardActivity::class.java)
                // Both ids are sent as strings, so the detail screen must read them as string
                // extras.
                intent.putExtra("serviceId", item.id.toString())
                intent.putExtra("shopId", item.shopId.toString())
                context.startActivity(intent)
            }
        }
        view.findViewById<RecyclerView>(R.id.rv_service)?.apply {
            this.adapter = adapter
            layoutManager = GridLayoutManager(context, 2)
            // The decoration adds 8dp of transparent spacing, converted to pixels, between the
            // cells.
            addItemDecoration(GridItemDecoration.Builder(context)
                    .color(com.telnoren.base.R.color.transparent)
                    .size(ZbjConvertUtils.dip2px(context, 8f))
                    .build())
        }
        mTvTitle.text = data.mainTitle
        mTvSubtitle.text = data.subTitle
        // The more link is shown only when imgLinkUrl is non-empty; a GONE view gets no clicks, so
        // the handler below runs only when the link is visible.
        if (TextUtils.isEmpty(data.imgLinkUrl)) {
            mTvMore.visibility = View.GONE
        } else {
            mTvMore.visibility = View.VISIBLE
        }
        mTvMore.clickWithTrigger {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("SKU", "more"))
            ZbjContainer.getInstance().goBundle(context, "web", Bundle().apply { putString("url", data.imgLinkUrl.string(Config.WAP_URL)) })
        }

        return view
    }
}
