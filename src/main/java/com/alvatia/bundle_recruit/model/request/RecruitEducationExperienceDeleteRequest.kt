package com.alvatia.bundle_recruit.model.request

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
 * 教育经历删除
 */
@Post("recruitment/talents/education/experience/delete")
class RecruitEducationExperienceDeleteRequest : ZbjTinaBasePreRequest() {
    /**
     * 主键id
     */
    var id: String? = null
}
