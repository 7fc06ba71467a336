/*
 * Mutable, Java-serializable record of one job entry: text fields are nullable strings, numeric
 * codes are Ints defaulting to 0, and pubTime and deadline are Longs defaulting to 0, plus a
 * nullable list of nested labels.
 */
package com.alvatia.bundle_search.model

import java.io.Serializable

class FPartJobVO : Serializable {
    var uuid: String? = null
    /**
     * Int fields like this start at 0 rather than null, so an unset value cannot be told apart
     * from a real 0.
     */
    var companyFamous = 0
    var id = 0
    var jobId: String? = null
    var jobTitle: String? = null
    var jobDesc: String? = null
    var salaryUnit: String? = null
    var provinceId = 0
    var cityId = 0
    var areaId = 0
    var provinceName: String? = null
    var cityName: String? = null
    var areaName: String? = null
    var addressDetail: String? = null
    var channel = 0
    var channelName: String? = null
    var location: String? = null
    var maxAge = 0
    var minAge = 0
    var jobType = 0
    var categoryId = 0
    var category1Id = 0
    var category2Id = 0
    var categoryName: String? = null
    var category1Name: String? = null
    var category2Name: String? = null
    var gender = 0
    var needPayCheck = 0
    var status = 0
    /**
     * This is a Long, unlike the Int fields; both it and deadline read 0 until set.
     */
    var pubTime: Long = 0
    var deadline: Long = 0
    var educationRequirements = 0
    var companyName: String? = null
    var companyLogo: String? = null
    var companyIndustry: String? = null
    var companyScale: String? = null
    var companyAddress: String? = null
    var companyCertified = 0
    var welfare: String? = null
    var jobTime: String? = null
    var jobDate: String? = null
    /**
     * Salary bounds are strings, so a numeric comparison needs parsing first.
     */
    var maxSalary: String? = null
    var minSalary: String? = null
    var settlementMode: String? = null
    var applicantsCount = 0
    var nearestDistribution = 0
    var jobCount = 0
    var depositState = 0
    var distance: String? = null
    var heightRequirement: String? = null
    var weeklyWorkDays: String? = null
    var extraData: String? = null
    var distanceStr: String? = null
    var workTime: String? = null

    /**
     * The label type is itself Serializable, so its entries can be written along with the outer
     * object.
     */
    class JobLabel : Serializable {
        var id: String? = null
        var name: String? = null
    }

    /**
     * This is null rather than empty until assigned, so callers must check before iterating.
     */
    var partJobLabels: List<JobLabel>? = null
}
