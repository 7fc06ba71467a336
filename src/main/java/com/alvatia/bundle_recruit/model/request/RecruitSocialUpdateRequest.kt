package com.alvatia.bundle_recruit.model.request

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
 * 社交信息编辑
 */
@Post("recruitment/talents/social/update")
class RecruitSocialUpdateRequest:ZbjTinaBasePreRequest() {
    /**
     * 主键id
     */
    var id:String?=null
    /**
     * 社交信息名称
     */
    var socialName:String?=null
    /**
     * 社交信息Url
     */
    var socialUrl:String?=null
}
