/*
 * Handles a tap on the shopping cart layout. It logs a "shopping_car" click with no extra value,
 * then routes to the shopping cart screen.
 */
package com.alvatia.bundle_looktm.service

import android.widget.RelativeLayout
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.bundle_looktm.utils.helper.RouterHelper
import com.alvatia.config.ClickElement

internal class ShoppingCarClick(private val fragment: DealFragment) : (RelativeLayout) -> Unit {
    override fun invoke(it: RelativeLayout) {
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("shopping_car", null))
        RouterHelper.toShoppingCar(fragment.requireContext())
    }
}
