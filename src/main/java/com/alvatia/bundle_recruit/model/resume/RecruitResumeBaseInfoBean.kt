/*
 * Carries a resume's basic profile as mutable properties that all start null, so a bean can be
 * built empty and filled field by field.
 */
package com.alvatia.bundle_recruit.model.resume

import com.alvatia.bundle_recruit.model.RecruitBaseIdValueBean

class RecruitResumeBaseInfoBean {
    var id: String? = null
    var userId: String? = null
    /**
     * Many values come as a raw field plus a matching Name field, such as talentsGender with
     * talentsGenderName, and each must be set on its own.
     */
    var identityType: Int? = null
    var identityTypeName: String? = null
    var isFullInfo: String? = null
    var isFullInfoName: String? = null
    var talentsName: String? = null
    var realName: String? = null
    var realNameName: String? = null
    var talentsGender: Int? = null
    var talentsGenderName: String? = null
    var talentsStatus: Int? = null
    var talentsStatusName: String? = null
    var talentsBirthday: String? = null
    var certType: String? = null
    var certTypeName: String? = null
    var certNo: String? = null
    var age: String? = null
    var certAddress: String? = null
    var talentsEmail: String? = null
    var talentsHeadPath: String? = null
    var hideInfo: Int? = null
    var hideInfoName: String? = null
    var payIndex: Int? = null
    var workTime: String? = null
    var workTimeFormat: String? = null
    var salaryFormat: String? = null
    /**
     * Nothing in this class derives salaryFormat from these bounds, so the two can disagree.
     */
    var currentSalaryMin: Int? = null
    var currentSalaryMax: Int? = null
    var isHideSalary: Int? = null
    var jobStatus: Int? = null
    var jobStatusName: String? = null
    var talentsAdvantage: String? = null
    var createTime: String? = null
    var updateTime: String? = null
    var wechatNumber: String? = null
    var reasonDesc: String? = null
    /**
     * agreementId holds bare Int ids and agreements holds id-value beans, and the class does not
     * keep the two lists in sync.
     */
    var agreementId: List<Int>? = null
    var agreements: List<RecruitBaseIdValueBean>? = null
    var sourceAgreement: String? = null
    var sourceType: String? = null
}
