/*
 * Holds nullable counts and a description, each defaulting to null so absent fields stay unset.
 */
package com.alvatia.bundle_business.model.response

class ChanceTypeCountVO(
        var acceptCount: Int? = null,
        var convertedCount: Int? = null,
        var currentFollowCount: Int? = null,
        var doneCount: Int? = null,
        var followCount: Int? = null,
        var totalCount: Int? = null,
        var desc: String? = null
)
