package com.alvatia.bundle_business.model

/**
 * One page of a paged list from the seller (JDY) APIs.
 */
class Page<T> {
    var pageNum: Int = 0
    var pageSize: Int = 0
    var total: Int = 0
    var pages: Int? = null
    var list: MutableList<T>? = null
    var isLastPage: Boolean? = null
}
