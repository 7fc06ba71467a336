/*
 * Handles a click on a recommended brand item: records a "recommend_item" click log keyed by
 * mainId, then opens that brand's deal detail using mainId and sceneId. The clicked view is
 * unused.
 */
package com.alvatia.bundle_looktm.shopcar

import android.widget.LinearLayout
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.bundle_looktm.searchresult.brand.bean.SearchBrandItem
import com.alvatia.bundle_looktm.utils.helper.RouterHelper
import com.alvatia.config.ClickElement

private class BrandItemClickAction(
    private val item: SearchBrandItem,
    private val activity: ShoppingCarActivity
) : (LinearLayout) -> Unit {
    override fun invoke(view: LinearLayout) {
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("recommend_item", item.mainId))
        RouterHelper.toBrandDealDetail(activity, item.mainId, item.sceneId)
    }
}
