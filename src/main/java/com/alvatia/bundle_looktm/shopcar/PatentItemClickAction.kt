/*
 * Handles a click on a recommended patent item: records a "recommend_item" click log keyed by the
 * item's id, then opens that patent's deal detail using id and sceneId. The clicked view is
 * unused.
 */
package com.alvatia.bundle_looktm.shopcar

import android.widget.LinearLayout
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.bundle_looktm.searchresult.patent.bean.SearchPatentItem
import com.alvatia.bundle_looktm.utils.helper.RouterHelper
import com.alvatia.config.ClickElement

private class PatentItemClickAction(
    private val item: SearchPatentItem,
    private val activity: ShoppingCarActivity
) : (LinearLayout) -> Unit {
    override fun invoke(view: LinearLayout) {
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("recommend_item", item.id))
        RouterHelper.toPatentDealDetail(activity, item.id, item.sceneId)
    }
}
