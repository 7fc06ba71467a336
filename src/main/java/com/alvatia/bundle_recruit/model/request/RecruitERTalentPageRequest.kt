/*
 * Filter and page query for the HR talent list, narrowed by jobPost. newest and recommend are
 * nullable Booleans, so leaving a filter unset stays distinct from setting it to false.
 */
package com.alvatia.bundle_recruit.model.request

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
 * HR 牛人列表（按职位筛选，分页）
 */
@Post("recruitment/search/talents/page")
class RecruitERTalentPageRequest : ZbjTinaBasePreRequest() {
    /**
     * 页码，从 1 开始
     */
    var start: Int? = null
    var newest: Boolean? = null
    var recommend: Boolean? = null
    var cityId: String? = null
    var cityIdName: String? = null
    var positionType: List<Int>? = null
    var jobPost: String? = null
    /**
     * 技能标签id
     */
    var labs: List<String>? = null
    var scene: String? = null
    var dataId: String? = null
}
