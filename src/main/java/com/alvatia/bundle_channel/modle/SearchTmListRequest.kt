package com.alvatia.bundle_channel.modle

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
 * Trademarks on sale for the official channel's trademark tab, paged from 1.
 */
@Post("trademark/search/list")
class SearchTmListRequest : ZbjTinaBasePreRequest() {
    var pageNum: Int = 1
    var pageSize: Int = 10
}
