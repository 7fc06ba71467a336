/*
 * Holds a nullable list of order entries; every entry field is nullable and defaults to null, so
 * an entry can be built with no arguments.
 */
package com.alvatia.bundle_im.model

class ImPushOrderListResponse {

    var list: MutableList<InnerDataBean>? = null

    class InnerDataBean (
            var merchantNum: Int? = null,
            var orderId: String? = null,
            var orderImg: String? = null,
            var orderPrice: Double? = null,
            var orderState: Int? = null,
            var orderStateName: String? = null,
            var orderTime: String? = null,
            var orderTitle: String? = null,
            var orderMark: Map<String, String>? = null
    )
 }
