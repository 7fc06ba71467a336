package com.alvatia.bundle_recruit.model.request

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
 * 求职期望删除
 */
@Post("recruitment/talents/job/expectations/delete")
class RecruitJobExpectationDeleteRequest : ZbjTinaBasePreRequest() {
    /**
     * 主键id
     */
    var id: String? = null
}
