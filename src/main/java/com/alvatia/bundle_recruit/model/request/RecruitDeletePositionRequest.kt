/*
 * Sends only the positionId of the position to delete to deleteComPosition.
 */
package com.alvatia.bundle_recruit.model.request

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
 * 删除职位
 */
@Post("recruitment/company/position/deleteComPosition")
class RecruitDeletePositionRequest : ZbjTinaBasePreRequest() {
    var positionId: String? = null
}
