/*
 * Updates a contact relation record with the same properties as RecruitRelationAddRequest. Unlike
 * the delete requests in this package, it carries no id property.
 */
package com.alvatia.bundle_recruit.model.request

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
 * 沟通关系记录更新
 */
@Post("recruitment/relation/record/update")
class RecruitRelationUpdateRequest : ZbjTinaBasePreRequest() {
    /**
     * 关系类型：0 求职者查看职位，1 HR 查看牛人
     */
    var relationType: Int? = null
    var dataId: String? = null
    var companyId: String? = null
    var fromUserId: String? = null
    var toUserId: String? = null
    var positionId: String? = null
    var scene: String? = null
}
