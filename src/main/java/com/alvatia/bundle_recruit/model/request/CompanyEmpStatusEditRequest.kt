/*
 * Request body for editCompanyEmpStatus. Every property defaults to null, and code, sid and
 * isVerify carry the SMS check described on them.
 */
package com.alvatia.bundle_recruit.model.request

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
 * HR 身份验证（管理员短信验证码）
 */
@Post("recruitment/company/employee/editCompanyEmpStatus")
class CompanyEmpStatusEditRequest : ZbjTinaBasePreRequest() {
    /**
     * The same three identifiers as in CompanyEmpEditRequest.
     */
    var id: String? = null
    var companyId: String? = null
    var dutyUserId: String? = null
    /**
     * 短信验证码
     */
    var code: String? = null
    /**
     * 短信流水号
     */
    var sid: String? = null
    /**
     * 1 提交验证
     */
    var isVerify: Int? = null
}
