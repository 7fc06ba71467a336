package com.alvatia.bundle_recruit.model.request

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
 * 社交信息新增
 */
@Post("recruitment/talents/social/add")
class RecruitSocialAddRequest : ZbjTinaBasePreRequest() {
    /**
     * 社交信息名称
     */
    var socialName: String? = null

    /**
     * 社交信息Url
     */
    var socialUrl: String? = null

}
