package com.alvatia.bundle_recruit.model.request

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
 * 个人优势编辑
 */
@Post("recruitment/talents/advantage/update")
class RecruitAdvantageUpdateRequest : ZbjTinaBasePreRequest() {
    /**
     * 主键id
     */
    var id: String? = null
    /**
     * 个人优势
     */
    var userProfile: String? = null
}
