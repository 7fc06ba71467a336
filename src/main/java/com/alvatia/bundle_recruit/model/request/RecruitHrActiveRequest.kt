/*
 * Request for the queryHrActive employee path, carrying a user id, company id and operator id,
 * each null until assigned.
 */
package com.alvatia.bundle_recruit.model.request

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("recruitment/company/employee/queryHrActive")
class RecruitHrActiveRequest():ZbjTinaBasePreRequest() {
    var id: String? = null //用户id
    var companyId: String? = null //公司id
    var dutyUserId: String? = null //操作人id
}
