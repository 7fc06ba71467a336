package com.alvatia.bundle_recruit.model.request

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
 * 求职期望详情
 */
@Post("recruitment/talents/job/expectations/detail")
class RecruitJobExpectationDetailRequest : ZbjTinaBasePreRequest() {
    /**
     * 主键id
     */
    var id: String? = null
}
