/*
 * Paging parameters for a POST to user/footprint/shop, one page per call.
 */
package com.alvatia.bundle_basic.user.favority.request

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("user/footprint/shop")
class ViewShopFootRequest: ZbjTinaBasePreRequest() {
    var accessTime: Long = 0
    var cursor: Int = 0
    /**
     * Entries per page; 30 unless set.
     */
    var pageSize: Int = 30
}
