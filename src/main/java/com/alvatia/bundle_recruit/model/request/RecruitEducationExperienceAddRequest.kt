/*
 * POST body that adds one education experience to a talent résumé. All fields are nullable.
 * Enrollment and graduation years are kept as strings, and the degree level is an Int code.
 */
package com.alvatia.bundle_recruit.model.request

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
 * des 教育经历添加
 */
@Post("recruitment/talents/education/experience/add")

class RecruitEducationExperienceAddRequest : ZbjTinaBasePreRequest() {
    var associationActivity: String? = null// 所在社团
    var educationMajor: String? = null// 专业
    var educationalHistory: Int? = null// 最高学历
    var enrollmentYear: String? = null//入学年
    var graduateYear: String? = null//毕业年
    var schoolName: String? = null//学校名称
}
