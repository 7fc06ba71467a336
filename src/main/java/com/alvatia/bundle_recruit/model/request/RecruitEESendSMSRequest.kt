/*
 * POST body that requests an SMS code for a sub-account employee. It names the company, the
 * responsible user by id and name, and the target mobile number.
 */
package com.alvatia.bundle_recruit.model.request

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
 * 平台设置子账号 发送短信
 */
@Post("/recruitment/company/employee/sendEmpMsgCode")
class RecruitEESendSMSRequest : ZbjTinaBasePreRequest() {
    var companyId: String? = null
    var dutyUserId: String? = null
    var dutyUserName: String? = null
    var mobile: String? = null
}
