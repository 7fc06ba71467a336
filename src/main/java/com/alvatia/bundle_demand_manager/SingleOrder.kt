package com.alvatia.bundle_demand_manager

/**
 * The grab order under way: the purchase result that marks it bought, the kind it is shown as,
 * and the order id kept per kind until the detail page has refreshed.
 */
object SingleOrder {
    const val BUY_SUCCESS = 1
    val SHOW_TYPE_BUY = NewOrderType.BUY
    val orderData = HashMap<NewOrderType, String>()
}
