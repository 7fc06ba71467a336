package com.alvatia.bundle_basic.push.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
 * 统计上报
 */
@Post("push/info/addUserVisitLog")
class PushLogRequest : ZbjTinaBasePreRequest() {
    /**
     * 上报类型 1访问相应页面,2,页面展示上报, 3, 用户行为上报
     */
    var reportType: Int? = 0

    /**
     * 预留数据
     */
    var extData: String? = null
    /**
     * 业务ID
     */
    var sceneId: String? = null

    /**
     * 具体页面
     */
    var locationHref: String? = null
}
