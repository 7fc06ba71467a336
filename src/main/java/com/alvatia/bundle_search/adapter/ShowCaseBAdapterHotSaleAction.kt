/*
 * Handles a tap on the hot-sale entry. It logs a click with the category id, then opens the
 * ranking detail screen from the top activity with the fixed value 7 and that category.
 */
package com.alvatia.bundle_search.adapter

import android.widget.LinearLayout
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.bundle_basic.brand_shop.RankingDetailActivity
import com.alvatia.config.ClickElement
import kotlin.jvm.internal.Ref

class ShowCaseBAdapterHotSaleAction(private val categoryId: Ref.ObjectRef<String>): Function1<LinearLayout?, Unit> {
    override fun invoke(layout: LinearLayout?) {
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("hot_sale", categoryId.element))
        RankingDetailActivity.start(ZbjContainer.getInstance().topActivity, 7, categoryId.element)
    }
}
