/*
 * Starts buying the shown patent. It logs a buy click with the trade name, builds an order key and
 * asks the view model for a payment URL.
 */
package com.alvatia.bundle_looktm.detail.patent

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.telnoren.base.ext.string
import com.telnoren.lite.R
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.bundle_looktm.enums.SearchDealType
import com.alvatia.config.ClickElement

class PatentDetailBuyClick(private val bean: PatentDetailBean, private val activity: PatentDetailActivity) : (TextView) -> Unit {
    override fun invoke(view: TextView) {
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("buy", bean.tradeName))
        // The key has the form mainId-orderType-sceneId, with orderType taken from
        // SearchDealType.PATENT. When iv_good_sure is visible, a fixed second entry is added after
        // ';'. Otherwise nothing is added.
        activity.viewModel.getPayUrl("${activity.viewModel.mainId.string()}-${SearchDealType.PATENT.orderType}-${activity.viewModel.sceneId.string()}${if (activity.findViewById<ImageView>(R.id.iv_good_sure).visibility == View.VISIBLE) ";576216552-99-7" else ""}")
    }
}
