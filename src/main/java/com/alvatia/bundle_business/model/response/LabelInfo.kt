/*
 * Holds enabled and to-get counts plus a jump URL, all nullable.
 */
package com.alvatia.bundle_business.model.response

class LabelInfo {
    var enableNum: Int? = null
    var toGetNum: Int? = null
    var jumpUrl: String? = null
}
