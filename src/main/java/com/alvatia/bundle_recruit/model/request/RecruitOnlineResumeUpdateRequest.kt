package com.alvatia.bundle_recruit.model.request

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
 * 附件简历重命名
 */
@Post("recruitment/talents/attach/update")
class RecruitOnlineResumeUpdateRequest : ZbjTinaBasePreRequest() {
    /**
     * 主键id
     */
    var id: String? = null
    /**
     * 附件名称
     */
    var attachName: String? = null
}
