/*
 * Click handler that logs a search_similar event labelled with the trademark name and category
 * name, then routes to the trademark search using that name and category.
 */
package com.alvatia.bundle_looktm.detail.brand

import android.widget.TextView
import com.telnoren.base.ext.string
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.bundle_looktm.utils.helper.RouterHelper
import com.alvatia.config.ClickElement

//同类商标搜索
internal class BrandDetailActivitySoldSimilarSearchClick(private val bean: BrandDetailBean,
                                              private val activity: BrandDetailActivity) : (TextView) -> Unit {
    override fun invoke(p1: TextView) {
        ZbjClickManager.getInstance()
                .insertNormalLog(ClickElement("search_similar", "${bean.data.trademarkDetailDTO!!.trademarkName.string()}-${bean.data.trademarkDetailDTO!!.trademarkCategoryName}"))
        // The search takes the category code, not the category name that went into the log label.
        RouterHelper.toSearchBrand(activity, bean.data.trademarkDetailDTO!!.trademarkName.string(),
                bean.data.trademarkDetailDTO!!.trademarkCategory)
    }
}
