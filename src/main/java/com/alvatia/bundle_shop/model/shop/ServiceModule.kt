package com.alvatia.bundle_shop.model.shop

/**
 * One service of a shop home page's service module.
 */
class ServiceModule {
    var service_id: String = ""
    var subject: String? = null
    var imgurl: String? = null
    var amount: String? = null
    var amountNew: String? = null
    var unit: String? = null
    var sales: Int = 0
    var isStandard: Boolean = false
    var standardVersion: Int = 0
}
