/*
 * Holds a mutable list of count records, one per release type; every property, the list included,
 * is nullable and starts null.
 */
package com.alvatia.bundle_business.model.response

class DemandTotalResponse {

    var total: MutableList<TotalBean>? = null

    class TotalBean (
        var bidCount: Int? = null,
        var lessBidCount: Int? = null,
        var releaseType: Int? = null,
        /*
        *   release_type_demand:0, // 2:电话咨询
        *   release_type_base:0, //1:知识库
        *   不存在 为官方
        * */
        var todayCount: Int? = null
    )
}
