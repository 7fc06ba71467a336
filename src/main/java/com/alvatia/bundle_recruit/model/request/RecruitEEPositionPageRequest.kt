/*
 * Filter and page query for the job seeker's position list. Here cityId and positionType are lists
 * of strings. RecruitERTalentPageRequest uses a single cityId string and an Int list, so one
 * builder cannot fill both unchanged.
 */
package com.alvatia.bundle_recruit.model.request

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
 * 求职者职位列表（按求职期望筛选，分页）
 */
@Post("recruitment/search/position/page")
class RecruitEEPositionPageRequest : ZbjTinaBasePreRequest() {
    /**
     * 页码，从 1 开始
     */
    var start: Int? = null
    var newest: Boolean? = null
    var recommend: Boolean? = null
    var cityId: List<String>? = null
    var cityIdName: String? = null
    var positionType: List<String>? = null
    var jobExpectationId: String? = null
    /**
     * 技能标签id
     */
    var labs: List<String>? = null
    var scene: String? = null
    var dataId: String? = null
}
