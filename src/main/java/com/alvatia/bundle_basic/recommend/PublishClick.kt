/*
 * Handles the publish button on a list card. It logs a "list_publish" click, then opens
 * PublishView with the adapter's pubSignIm, the value 1 and the text currently shown in the
 * holder's tv_descText. When the card has a category, that category is also passed as the base
 * category.
 */
package com.alvatia.bundle_basic.recommend

import android.text.TextUtils
import android.widget.TextView
import com.telnoren.base.ext.string
import com.telnoren.lite.R
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.RecyclerViewHolder
import com.alvatia.bundle_basic.publishview.PublishView
import com.alvatia.bundle_search.model.SearchServicesNewResponse
import com.alvatia.config.ClickElement
import com.alvatia.publish_demand.v6.model.ExtraParamsObject

internal class PublishClick(
    private val data: SearchServicesNewResponse.InnerDataBean.DisplayDataInfoItem,
    private val thisApply: TextView,
    private val adapter: QrqmServiceCardAdapter,
    private val holder: RecyclerViewHolder
) : (TextView) -> Unit {

    override fun invoke(p1: TextView) {
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("list_publish", null))
        // A null or empty categoryId takes the plain open with no extra params.
        if (!TextUtils.isEmpty(data.categoryId)) {
            // Throws if the button has no context.
            PublishView.open(
                thisApply.context!!,
                adapter.pubSignIm,
                1,
                holder.getTextView(R.id.tv_descText).text.string(),
                ExtraParamsObject().apply {
                    // categoryId must be numeric text, or toInt throws NumberFormatException.
                    baseCategoryId = data.categoryId.toInt()
                    baseCategoryName = data.categoryName
                }
            )
        } else {
            PublishView.open(
                thisApply.context!!,
                adapter.pubSignIm,
                1,
                holder.getTextView(R.id.tv_descText).text.string()
            )
        }
    }
}
