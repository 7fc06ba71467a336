package com.alvatia.bundle_business.model

/**
 * One page of a paged list from the seller (JDY) APIs.
 */
class Page<T> {
    var pageNum: Int? = null
    var pageSize: Int? = null
    var total: Int? = null
    var pages: Int? = null
    var list: List<T>? = null
    var isLastPage: Boolean? = null
}
