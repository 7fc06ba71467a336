/*
 * Fetches the skill labels tied to one position, passed as positionId, from getByPositionId.
 */
package com.alvatia.bundle_recruit.model.request

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
 * 职位对应的技能标签
 */
@Post("recruitment/label/category/lab/getByPositionId")
class SkillFindRequest : ZbjTinaBasePreRequest() {
    var positionId: String? = null
}
