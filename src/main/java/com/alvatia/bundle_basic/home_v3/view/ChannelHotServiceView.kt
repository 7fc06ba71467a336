/*
 * Builds a standalone card that lists one channel block's products in a two-column grid and links
 * to a "more" page. createView inflates a fresh layout on every call, hands the block's items to a
 * HotServiceAdapter, and wires two click paths. Tapping an item first reports an ad-service click
 * through AdvClickUtils and then opens ServiceDetailStandardActivity. Tapping the "more" label
 * opens a web bundle through ZbjContainer. The class keeps no state between calls.
 */
package com.alvatia.bundle_basic.home_v3.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.telnoren.base.ext.clickWithTrigger
import com.telnoren.base.ext.string
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.toolkit.ZbjConvertUtils
import com.alvatia.adv.AdvClickUtils
import com.alvatia.bundle_basic.home_v3.adapter.HotServiceAdapter
import com.alvatia.bundle_basic.industry.model.GetClassifyChannelResponse
import com.alvatia.bundle_demand_manager.adapter.GridItemDecoration
import com.alvatia.bundle_search.model.SwitchConfig
import com.alvatia.bundle_server_new.ui.ServiceDetailStandardActivity
import com.alvatia.config.Config

class ChannelHotServiceView {
    fun createView(
        context: Context, data: GetClassifyChannelResponse.ClassifyChannelProduct,
        switchConfig: SwitchConfig? = null
    ): View {
        val view = View.inflate(context, R.layout.item_hot_service, null)
        val mTvTitle: TextView = view.findViewById(R.id.tv_title)
        val mTvMore: TextView = view.findViewById(R.id.tv_more)
        // A null data.list reaches the adapter as null; otherwise the adapter gets its own mutable
        // list.
        val adapter = HotServiceAdapter(data.list?.toMutableList())
        adapter.switchConfig = switchConfig
        adapter.setOnItemClickListener { _, _, position ->
            val floor = adapter.data[position]
            AdvClickUtils.onAdServiceClick(
                context, null, floor.pdcode,
                "service_detail", "${floor.shopId}-${floor.skuId}", "${floor.pst}${position + 1}"
            )
            val intent = Intent(context, ServiceDetailStandardActivity::class.java)
            intent.putExtra("serviceId", "${floor.skuId}")
            // The shop id is added only when present, so the detail screen can receive a service
            // id alone.
            if (floor.shopId != null) {
                intent.putExtra("shopId", "${floor.shopId}")
            }
            context.startActivity(intent)
        }
        // The safe call skips grid setup when the layout has no rv_service view.
        view.findViewById<RecyclerView>(R.id.rv_service)?.let {
            it.adapter = adapter
            it.layoutManager = GridLayoutManager(context, 2)
            // The decoration draws transparent 8dp gaps between grid cells.
            it.addItemDecoration(
                GridItemDecoration.Builder(context).color(R.color.transparent).size(
                    ZbjConvertUtils.dip2px(context, 8f)
                ).build()
            )
        }

        mTvTitle.text = "爆款服务"
        // The label is only hidden here, and the click listener below is still attached.
        if (data.linkUrl.isNullOrEmpty()) {
            mTvMore.visibility = View.GONE
        }
        mTvMore.clickWithTrigger {
            val bundle = Bundle()
            bundle.putString("url", data.linkUrl.string(Config.WAP_URL))
            ZbjContainer.getInstance().goBundle(context, "web", bundle)
        }
        return view
    }
}
