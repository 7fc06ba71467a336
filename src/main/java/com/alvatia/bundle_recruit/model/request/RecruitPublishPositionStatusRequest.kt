/*
 * Asks for the position-publishing tips of one company, named by its nullable companyId.
 */
package com.alvatia.bundle_recruit.model.request

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
 * 发布职位状态提示
 */
@Post("recruitment/company/positionTips/tips")
class RecruitPublishPositionStatusRequest : ZbjTinaBasePreRequest() {
    var companyId: String? = null
}
