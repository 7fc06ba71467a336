/*
 * Fills a search result row with a category label and a publish button click action once an
 * ExtraParamsObject (or null) is available. Its function signature matches the callback
 * PredicCategoryCallback expects. Each call replaces the button's click listener.
 */
package com.alvatia.bundle_search.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.telnoren.parttime.R
import com.telnoren.platform.container.ZbjContainer
import com.alvatia.bundle_basic.publishview.PublishView
import com.alvatia.publish_demand.v6.model.ExtraParamsObject

/**
 * 发布按钮处理器：设置发布按钮显示和点击事件
 */
internal class PublishButtonHandler(
    private val holder: BaseViewHolder,
    private val adapter: ServicesItemAdapter
) : (ExtraParamsObject?) -> Unit {

    override fun invoke(extra: ExtraParamsObject?) {
        // With a prediction, the row shows the predicted category name, and the button opens
        // PublishView with the extra params attached.
        if (extra != null) {
            holder.setText(R.id.tv_category, extra.baseCategoryName ?: "")
            val publishBtn = holder.getView<QMUIRoundButton>(R.id.tv_publish)
            // publishViewContent is read inside the listener, so the value at click time is used,
            // not the value at bind time.
            publishBtn.setOnClickListener {
                PublishView.open(
                    ZbjContainer.getInstance().topActivity,
                    "APP_DEMAND_SEARCH_RESULT_MIDDLE_INDEX",
                    1,
                    adapter.publishViewContent.orEmpty(),
                    extra
                )
            }
        } else {
            // Without a prediction, the adapter's publishViewContent is shown as the label, and
            // PublishView opens without extra params.
            holder.setText(R.id.tv_category, adapter.publishViewContent.orEmpty())
            val publishBtn = holder.getView<QMUIRoundButton>(R.id.tv_publish)
            publishBtn.setOnClickListener {
                PublishView.open(
                    ZbjContainer.getInstance().topActivity,
                    "APP_DEMAND_SEARCH_RESULT_MIDDLE_INDEX",
                    1,
                    adapter.publishViewContent.orEmpty()
                )
            }
        }
    }
}
