/*
 * Shows the cart count on its badge, hiding the badge at zero and capping the text at "99+".
 */
package com.alvatia.bundle_looktm.service

import com.telnoren.base.ext.string
import com.alvatia.bundle_looktm.ext.toVisibility

/**描述：购物车数量观察者
 *
 */
class CartCountObserver(private val fragment: DealFragment) : (String) -> Unit {
    override fun invoke(it: String) {
        // The value is parsed with toInt, which throws on text that is not a whole number. For
        // example, "5" shows "5", "150" shows "99+" and "0" hides the badge.
        fragment.binding.rbtnCartCount.visibility = (it.string("0").toInt() > 0).toVisibility()
        fragment.binding.rbtnCartCount.text =
            if (it.string("0").toInt() > 99) "99+" else it.string("0")
    }
}
