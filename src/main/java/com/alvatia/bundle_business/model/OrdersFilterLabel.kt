/*
 * Plain holder for one order filter label; all three fields are nullable.
 */
package com.alvatia.bundle_business.model

class OrdersFilterLabel {
    var title: String? = null
    var mark: Boolean? = null
    var type: Int? = null
}
