/*
 * POST request for page details: a nullable pageId plus componentStatus, which defaults to 1.
 */
package com.alvatia.bundle_channel.modle

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("content/pd/getPageDetails")
class ChannelPageRequest : ZbjTinaBasePreRequest() {

    // 页面key
    var pageId: String? = null

    // 全部组件
    var componentStatus: Int = 1

}
