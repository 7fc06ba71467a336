/*
 * Opens the ranking detail screen from a hot-sale card when it is clicked, after logging a
 * hot_sale click with the card's main category id.
 */
package com.alvatia.bundle_basic.recommend

import android.text.TextUtils
import android.view.View
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.bundle_basic.brand_shop.RankingDetailActivity
import com.alvatia.bundle_search.model.SearchServicesNewResponse
import com.alvatia.config.ClickElement

internal class HotSaleClickListener(private val item: SearchServicesNewResponse.InnerDataBean.DisplayDataInfoDTO?) : Function1<View, Unit> {
    override fun invoke(p1: View) {
        // Acts only when the item exists and has both a non-empty main keyword and a category id;
        // otherwise the click is ignored.
        if (!TextUtils.isEmpty(item?.cardMainKeyword) && item?.cardMainCategoryId != null)
        {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("hot_sale", item.cardMainCategoryId.toString()))
            val context = ZbjContainer.getInstance().topActivity
            // Uses the top activity as context and passes 7 with the category id as text.
            RankingDetailActivity.start(context, 7, item.cardMainCategoryId.toString())
        }
    }

}
