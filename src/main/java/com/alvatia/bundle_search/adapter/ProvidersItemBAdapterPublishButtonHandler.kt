/*
 * Fills the middle publish-demand entry of a provider search row from a predicted category. With
 * params it shows the category name and opens the publish view with them. With null it shows the
 * adapter's publishViewContent and opens without params. Both paths use the same entrance code and
 * the current top activity.
 */
package com.alvatia.bundle_search.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.telnoren.parttime.R
import com.telnoren.platform.container.ZbjContainer
import com.alvatia.bundle_basic.publishview.PublishView
import com.alvatia.publish_demand.v6.model.ExtraParamsObject

/**
 * 供应商搜索-结果页，中部发布需求入口
 * */
internal class ProvidersItemBAdapterPublishButtonHandler(private val holder: BaseViewHolder, private val adapter: ProvidersItemBAdapter) : (ExtraParamsObject?) -> Unit {
    override fun invoke(obj: ExtraParamsObject?) {
        obj?.let {
            holder.setText(R.id.tv_category, it.baseCategoryName ?: "")
            // Setting the listener on each call replaces the old one, so a recycled holder opens
            // with the latest result.
            holder.getView<QMUIRoundButton>(R.id.tv_publish).setOnClickListener {
                PublishView.open(ZbjContainer.getInstance().topActivity, "APP_DEMAND_SEARCH_RESULT_MIDDLE_INDEX", 1, adapter.publishViewContent ?: "", obj)
            }
        } ?: let {
            holder.setText(R.id.tv_category, adapter.publishViewContent ?: "")
            holder.getView<QMUIRoundButton>(R.id.tv_publish).setOnClickListener {
                PublishView.open(ZbjContainer.getInstance().topActivity, "APP_DEMAND_SEARCH_RESULT_MIDDLE_INDEX", 1, adapter.publishViewContent ?: "")
            }
        }
    }

}
