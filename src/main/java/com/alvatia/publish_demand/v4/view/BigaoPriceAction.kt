package com.alvatia.publish_demand.v4.view

/**
 * Change to bigao with the end price of the chosen price item.
 */
internal class BigaoPriceAction(
    private val view: WaiBaoModeViewV2
) : () -> Unit {
    override fun invoke() {
        // Only a positive end price triggers the change, so a null or zero end price does nothing.
        if (view.choicedPriceitem?.endPrice != null && view.choicedPriceitem?.endPrice!! > 0) {
            if (view.onItemClickListener != null) {
                view.onItemClickListener!!.changeToBigao(view.choicedPriceitem?.endPrice!!.toString())
            }
        }
    }
}
