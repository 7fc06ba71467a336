/*
 * Wraps a nullable RecommendRespon list with a Boolean count flag and an Int total.
 */
package com.alvatia.bundle_personnel.model

class RecommendTotalRespon {

    /**
     * Data
     */
    var dataList: List<RecommendRespon>? = null
    /**
     * Count
     */
    var count: Boolean ?= null
    /**
     * Total
     */
    var total: Int ?= null
}
