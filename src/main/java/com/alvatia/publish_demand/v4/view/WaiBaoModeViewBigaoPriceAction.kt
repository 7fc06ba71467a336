/*
 * Passes the chosen price item's end price, as text, to changeToBigao only when it is present and
 * greater than zero. For example, 5000 is sent as "5000", while null or 0 sends nothing.
 */
package com.alvatia.publish_demand.v4.view

internal class WaiBaoModeViewBigaoPriceAction(private val view: WaiBaoModeView) : Function0<Unit> {
    override fun invoke() {
        if (view.choicedPriceitem?.endPrice != null && view.choicedPriceitem?.endPrice!! > 0) {
            view.onItemClickListener?.changeToBigao(view.choicedPriceitem?.endPrice!!.toString())
        }
    }
}
