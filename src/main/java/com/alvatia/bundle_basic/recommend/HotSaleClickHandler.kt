/*
 * Logs a "hot_sale" click for the category, then starts the ranking detail screen for that
 * category. The tapped view is not used; the launch context is whatever activity the container
 * reports as topmost.
 */
package com.alvatia.bundle_basic.recommend

import android.view.View
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.bundle_basic.brand_shop.RankingDetailActivity
import com.alvatia.config.ClickElement

private class HotSaleClickHandler(
    private val categoryId: String
) : (View) -> Unit {
    override fun invoke(v: View) {
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("hot_sale", categoryId))
        val activity = ZbjContainer.getInstance().topActivity
        RankingDetailActivity.start(activity, 7, categoryId)
    }
}
