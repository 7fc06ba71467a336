/*
 * Handles the buy button by logging a "buy" click with the trademark name and then asking the view
 * model for a payment URL for the trademark's SKU keys.
 */
package com.alvatia.bundle_looktm.detail.brand

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.telnoren.base.ext.string
import com.telnoren.lite.R
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.bundle_looktm.enums.SearchDealType
import com.alvatia.config.ClickElement

internal class TrademarkBuyClick(
    private val dataBean: BrandDetailBean.DataBean,
    private val owner: BrandDetailActivity,
) : Function1<TextView, Unit> {

    override fun invoke(view: TextView) {
        // trademarkDetailDTO must be non-null here, or the !! throws.
        ZbjClickManager.getInstance().insertNormalLog(
            ClickElement("buy", dataBean.trademarkDetailDTO!!.trademarkName)
        )
        // mainId, brand order type and sceneId are joined by dashes; a visible iv_good_sure adds a
        // second fixed key after a semicolon.
        owner.viewModel.getPayUrl(
            skuKeys = "${owner.viewModel.mainId.string()}-${SearchDealType.BRAND.orderType}-${owner.viewModel.sceneId.string()}" +
                    if (owner.findViewById<ImageView>(R.id.iv_good_sure).visibility == View.VISIBLE) ";576216550-99-7" else ""
        )
    }
}
