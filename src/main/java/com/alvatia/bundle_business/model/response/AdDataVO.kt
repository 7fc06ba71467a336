/*
 * Holds nullable click, consultation and spend counts with a description.
 */
package com.alvatia.bundle_business.model.response

class AdDataVO(
        var clickNum: Int? = null,
        var consultationNum: Int? = null,
        var spendNum: Int? = null,
        var desc: String? = null
)
