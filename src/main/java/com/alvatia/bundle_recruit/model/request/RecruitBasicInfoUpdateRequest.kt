/*
 * Update body for a talent's basic profile. Every field is nullable with no default, so only the
 * values the caller sets carry data and the rest stay null. Salary is split into currentSalaryMin
 * and currentSalaryMax. agreementId holds a list of integer ids.
 */
package com.alvatia.bundle_recruit.model.request

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
 *@description : 编辑基本资料
 */
@Post("recruitment/talents/basic/update")
class RecruitBasicInfoUpdateRequest : ZbjTinaBasePreRequest() {

    var id: String? = null
    var identityType: Int? = null
    var sourceType: String? = null
    var payIndex: Int? = null
    var userId: String? = null
    var sourceAgreement: String? = null
    var talentsName: String? = null
    var jobStatus: Int? = null
    var talentsBirthday: String? = null
    var currentSalaryMin: Int? = null
    /**
     * Flag kept as a nullable Int, not a Boolean.
     */
    var isHideSalary: Int? = null
    var agreementId: List<Int>? = null
    var workTime: String? = null
    var currentSalaryMax: Int? = null
    var talentsGender: Int? = null
    var talentsEmail: String? = null
    var talentsHeadPath:String ?= null
}
