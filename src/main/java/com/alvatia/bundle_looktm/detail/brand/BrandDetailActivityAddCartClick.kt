/*
 * Click handler for the add-to-cart button. It writes an add_shopping_car click log carrying the
 * trademark name, then asks the activity's view model to add the item to the cart.
 */
package com.alvatia.bundle_looktm.detail.brand

import android.view.View
import android.widget.ImageView
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.config.ClickElement

//加入购物车
internal class BrandDetailActivityAddCartClick(private val data: BrandDetailBean.DataBean,
                                              private val activity: BrandDetailActivity) : (QMUIRoundButton) -> Unit {
    override fun invoke(p1: QMUIRoundButton) {
        // The !! throws when trademarkDetailDTO is null, so nothing is logged or added.
        ZbjClickManager.getInstance()
                .insertNormalLog(ClickElement("add_shopping_car", data.trademarkDetailDTO!!.trademarkName))
        // The flag is whether the iv_good_sure image is visible at click time.
        activity.viewModel.addShoppingCar(activity.findViewById<ImageView>(com.telnoren.lite.R.id.iv_good_sure).visibility == View.VISIBLE)
    }
}
