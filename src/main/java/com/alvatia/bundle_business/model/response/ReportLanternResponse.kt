package com.alvatia.bundle_business.model.response

/**
 * One good-news line of the shop tab (seller/query/goodNews), shown in its colour.
 */
class ReportLanternResponse {
    var text: String? = null
    var color: String? = null
}
