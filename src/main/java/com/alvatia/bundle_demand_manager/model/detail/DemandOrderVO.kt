/*
 * Order id and title plus a nullable mark flag defaulting to false.
 */
package com.alvatia.bundle_demand_manager.model.detail

data class DemandOrderVO(
        var orderId: String? = null,
        var orderTitle: String? = null,
        var mark: Boolean? = false
)
