/*
 * Applies a predicted category, or null, to one row: it sets the category label and the handler
 * for the publish button. With a prediction, the label shows the predicted name and a tap opens
 * PublishView with that prediction. Without one, the label shows the adapter's publishViewContent
 * and PublishView opens without extra parameters. Both paths pass the same source key and 1.
 */
package com.alvatia.bundle_search.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.telnoren.parttime.R
import com.telnoren.platform.container.ZbjContainer
import com.alvatia.bundle_basic.publishview.PublishView
import com.alvatia.publish_demand.v6.model.ExtraParamsObject

internal class ServicesItemBAdapterPublishClick(
    private val holder: BaseViewHolder,
    private val adapter: ServicesItemBAdapter

) : Function1<ExtraParamsObject?, Unit> {

    override fun invoke(predictCategory: ExtraParamsObject?) {
        if (predictCategory != null) {


            // A prediction with a null name shows an empty label, not the adapter text.
            holder.setText(R.id.tv_category, predictCategory.baseCategoryName ?: "")
            // setOnClickListener replaces any earlier listener, so a tap uses the latest result
            // delivered for this holder.
            holder.getView<QMUIRoundButton>(R.id.tv_publish).setOnClickListener {
                PublishView.open(
                    ZbjContainer.getInstance().topActivity,
                    "APP_DEMAND_SEARCH_RESULT_MIDDLE_INDEX",
                    1,
                    adapter.publishViewContent ?: "",
                    predictCategory
                )
            }
        } else {
            holder.setText(R.id.tv_category, adapter.publishViewContent ?: "")
            holder.getView<QMUIRoundButton>(R.id.tv_publish).setOnClickListener {
                PublishView.open(
                    ZbjContainer.getInstance().topActivity,
                    "APP_DEMAND_SEARCH_RESULT_MIDDLE_INDEX",
                    1,
                    adapter.publishViewContent ?: ""
                )
            }
        }
    }
}
