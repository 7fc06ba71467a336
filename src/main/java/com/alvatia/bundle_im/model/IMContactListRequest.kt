package com.alvatia.bundle_im.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
 * 最近联系人列表: limit contacts of the IM user tid, from index idx.
 */
@Post("fast50/tim/getLastUserContactList")
class IMContactListRequest : ZbjTinaBasePreRequest() {
    var tid: String? = null
    var idx: Int = 0
    var limit: Int = 50
}
