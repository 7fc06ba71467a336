/*
 * Logs a search_similar click and then opens the patent search. The trade name is the query, and
 * the patent's category is passed as applications.
 */
package com.alvatia.bundle_looktm.detail.patent

import android.widget.TextView
import com.telnoren.base.ext.string
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.bundle_looktm.utils.helper.RouterHelper
import com.alvatia.config.ClickElement

/**
 * 相似搜索
 */
class PatentDetailSimilarSearchClick2(private val bean: PatentDetailBean, private val activity: PatentDetailActivity) : (TextView) -> Unit {
    override fun invoke(view: TextView) {
        // The logged value has the form tradeName-categoryName, with each part converted by
        // string() before it is joined.
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("search_similar", "${bean.tradeName.string()}-${bean.categoryName.string()}"))
        RouterHelper.toSearchPatent(activity, bean.tradeName.string(), applications = bean.category)
    }
}
