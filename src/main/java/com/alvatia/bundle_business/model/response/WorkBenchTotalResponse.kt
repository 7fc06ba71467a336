/*
 * Wraps a nullable list of entries, each with nullable counts and a time type.
 */
package com.alvatia.bundle_business.model.response

class WorkBenchTotalResponse {
    var total: List<TotalBean>? = null

    class TotalBean(
        var bidCount: Int? = null,
        var lessBidCount: Int? = null,
        var timeType: Int? = null,
        var todayCount: Int? = null
    )
}
