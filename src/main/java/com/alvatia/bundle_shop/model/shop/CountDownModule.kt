package com.alvatia.bundle_shop.model.shop

/**
 * The countdown module of a shop home page: end time and the server's now, in milliseconds.
 */
class CountDownModule {
    var title: String? = null
    var pic: String? = null
    var endTime: Long = 0
    var nowTime: Long = 0
}
