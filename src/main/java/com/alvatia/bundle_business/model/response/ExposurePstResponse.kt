/*
 * Holds one exposure-tracking record: page identifiers, a type code and the pst data string, all
 * nullable.
 */
package com.alvatia.bundle_business.model.response

/**
 * @Description:任务曝光埋点
 */
class ExposurePstResponse {
    var pageType // 所属页面
            : Int? = null
    var type
            : Int? = null
    var pst: String? = null // 数据
    var page
            : String? = null
}
