/*
 * Card payload made of a type string and an optional position description, with every field
 * nullable and null until set.
 */
package com.alvatia.bundle_im.model

class CardData {

    /**
     * type : position
     */

    var type: String? = null

    /**
     * 职位信息
     */
    var position: Position? = null

    /**
     * Company, contact person, education, experience, salary and path details of the position, all
     * kept as nullable strings.
     */
    class Position {
        var companyName: String? = null
        var dutyHeadPath: String? = null
        var dutyUserName: String? = null
        var employeeDuty: String? = null
        var financingStatusName: String? = null
        var payIndex: String? = null
        var positionEducationName: String? = null
        var positionExperienceName: String? = null
        var positionId: String? = null
        var positionName: String? = null
        var positionPath: String? = null
        var salaryFormat: String? = null
    }
}
