package com.alvatia.bundle_demand_manager

/**
 * The kinds of new order a demand detail reports in data.newOrderType, matched by name.
 */
enum class NewOrderType {
    BUY;

    /** Forgets the grab order of this kind once the detail page has refreshed after its purchase. */
    fun clearOrderData() {
        SingleOrder.orderData.remove(this) ?: throw GrabNewOrderNotFoundException(this)
    }

    companion object {
        fun match(name: String?): NewOrderType? = values().firstOrNull { it.name.equals(name, true) }
    }
}
