/*
 * Handles the add-to-cart button on the patent detail screen. It logs an add_shopping_car click
 * tagged with the trade name, then asks the activity's view model to add the item.
 */
package com.alvatia.bundle_looktm.detail.patent

import android.view.View
import android.widget.ImageView
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.telnoren.lite.R
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.config.ClickElement

class PatentDetailAddCartClick(private val bean: PatentDetailBean, private val activity: PatentDetailActivity) : (QMUIRoundButton) -> Unit {
    override fun invoke(button: QMUIRoundButton) {
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("add_shopping_car", bean.tradeName))
        // The flag is true only while iv_good_sure is visible, so the request follows what that
        // image shows at the moment of the click.
        activity.viewModel.addShoppingCar(activity.findViewById<ImageView>(R.id.iv_good_sure).visibility == View.VISIBLE)
    }
}
