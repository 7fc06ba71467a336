/*
 * Data class with non-null fields and no defaults, so every value must be given when constructed.
 */
package com.alvatia.bundle_business.model.response

data class CityRight(
        var buyMonthNum: Int,
        var endTime: String,
        var leftDays: Int,
        var levelId: Int,
        var provinceId: Int,
        var provinceName: String,
        var startTime: String
)
