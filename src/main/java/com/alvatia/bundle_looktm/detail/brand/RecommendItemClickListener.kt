/*
 * Handles a click on a recommended trademark item. It logs a click event tagged with the item's
 * trademark name, then routes from the detail activity to the deal detail for the item's main id
 * and scene id, while the clicked layout itself is not read.
 */
package com.alvatia.bundle_looktm.detail.brand

import android.widget.LinearLayout
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.bundle_looktm.searchresult.brand.bean.SearchBrandItem
import com.alvatia.bundle_looktm.utils.helper.RouterHelper
import com.alvatia.config.ClickElement

internal class RecommendItemClick(
    private val item: SearchBrandItem,
    private val activity: BrandDetailActivity
) : (LinearLayout) -> Unit {
    override fun invoke(it: LinearLayout) {
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("recommend_item", item.trademarkName))
        RouterHelper.toBrandDealDetail(
            activity,
            item.mainId,
            item.sceneId
        )
    }
}
