/*
 * Holds one resume quality entry. Every constructor parameter is optional, so ResumeQualityBean()
 * builds an instance whose fields are all null.
 */
package com.alvatia.bundle_recruit.model.resume

class ResumeQualityBean(
        var category: Int? = null,
        var categoryName: String? = null,
        var count: Int? = null,
        var id: String? = null,
        var optType: Int? = null,
        var optTypeName: String? = null,
        var titleName: String? = null,
        var userId: Int? = null
)
