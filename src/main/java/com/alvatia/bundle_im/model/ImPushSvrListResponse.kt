/*
 * Holds a nullable list of service entries whose fields all default to null except checked, so
 * every constructor parameter is optional.
 */
package com.alvatia.bundle_im.model

class ImPushSvrListResponse {

    var list: MutableList<InnerDataBean>? = null

    class InnerDataBean (
            var checked: Boolean = false,
            var address: String? = null,
            var amount: String? = null,
            var category1Name: String? = null,
            var category2Name: String? = null,
            var category3Name: String? = null,
            var imgUrl: String? = null,
            var seoTitle: String? = null,
            var serviceId: String? = null,
            var shopName: String? = null,
            var status: Int? = null,
            var title: String? = null,
            var unit: String? = null,
            var zbjServiceId: String? = null,
            var cityName: String? = null
    )
}
