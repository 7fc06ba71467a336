/*
 * Looks up a contact record between two users about a position. callType uses the values 1 and 2,
 * while relationType in the add and update requests uses 0 and 1.
 */
package com.alvatia.bundle_recruit.model.request

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
 * 查询双方是否已有沟通记录
 */
@Post("recruitment/recruit/call/getRelationRecord")
class RecruitRelationSearchRequest : ZbjTinaBasePreRequest() {
    /**
     * 1 HR 发起，2 求职者发起
     */
    var callType: Int? = null
    var fromUserId: String? = null
    var toUserId: String? = null
    var positionId: String? = null
}
