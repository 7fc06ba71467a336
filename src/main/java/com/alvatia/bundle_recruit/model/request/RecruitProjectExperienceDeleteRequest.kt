package com.alvatia.bundle_recruit.model.request

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
 * 项目经验删除
 */
@Post("recruitment/talents/project/experience/delete")
class RecruitProjectExperienceDeleteRequest : ZbjTinaBasePreRequest() {
    /**
     * 主键id
     */
    var id: String? = null
}
