/*
 * Holds nullable customer counts, a source code and a description, all null by default.
 */
package com.alvatia.bundle_business.model.response

class CustomerDataVO(
        var customerWaitFollowNum: Int? = null,
        var newCount: Int? = null,
        var siteSource: Int? = null,
        var sum: Int? = null,
        var desc: String? = null
)
