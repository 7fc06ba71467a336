package com.alvatia.bundle_channel.modle

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
 * Patents on sale for the official channel's patent tab, paged from 1.
 */
@Post("patent/search/list")
class SearchPatentListRequest : ZbjTinaBasePreRequest() {
    var pageNum: Int = 1
    var pageSize: Int = 10
}
