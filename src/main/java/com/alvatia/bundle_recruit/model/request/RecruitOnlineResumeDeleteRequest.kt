package com.alvatia.bundle_recruit.model.request

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
 * 附件简历删除
 */
@Post("recruitment/talents/attach/delete")
class RecruitOnlineResumeDeleteRequest : ZbjTinaBasePreRequest() {
    /**
     * 主键id
     */
    var id: String? = null
}
