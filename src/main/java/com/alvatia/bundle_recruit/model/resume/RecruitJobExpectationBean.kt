/*
 * Holds one job expectation as mutable properties, plus a nested Utils object that turns a salary
 * range into display text. Job type starts as "1" with the name "全职", the two flags start false,
 * and every other field starts null.
 */
package com.alvatia.bundle_recruit.model.resume

import com.alvatia.bundle_recruit.model.RecruitBaseIdValueBean

class RecruitJobExpectationBean {
    var id: String? = null
    var userId: String? = null
    /**
     * jobType and jobTypeName get their defaults as a pair, so setting one without the other
     * leaves code and name out of step.
     */
    var jobType: String = "1"
    var jobTypeName: String = "全职"
    var jobSalaryMin: Int? = null
    var jobSalaryMax: Int? = null
    var salaryFormat: String? = null
    var jobPost: String? = null
    var jobPostName: String? = null
    var jobProvince: String? = null
    var jobProvinceName: String? = null
    var jobCity: String? = null
    var jobCityName: String? = null
    var jobArea: String? = null
    var jobAreaName: String? = null
    var workWithSkills: List<RecruitBaseIdValueBean>? = null
    var jobWithSkills: List<String>? = null
    var jobIndustry: String? = null
    var industryExpectationList: List<RecruitBaseIdValueBean>? = null
    var jobIndustryIds: List<String>? = null
    var jobSalaryStructure: Int? = null
    var pageSize: Int? = null
    var reasonDesc: String? = null
    var nativeId: String? = null
    var isFetchAll: Boolean = false
    var mySQLOffset: Int? = null
    var isCountTotal: Boolean = false
    var currentPage: Int? = null
    var actionInfo: Any? = null
    var sid: String? = null

    object Utils {
        // 空值或 -1 表示面议，否则以千为单位显示区间
        fun getPaymentFormat(jobSalaryMin: Int?, jobSalaryMax: Int?): String {
            jobSalaryMin?.let { min ->
                jobSalaryMax?.let { max ->
                    if (jobSalaryMin != -1 && jobSalaryMax != -1) {
                        // Integer division drops the remainder, so min 5500 and max 8000 give "5 -
                        // 8K".
                        return "${min / 1000} - ${max / 1000}K"
                    }
                }

            }
            // Reached when either bound is null or -1.
            return "面议"
        }
    }
}
