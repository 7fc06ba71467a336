/*
 * Body for a POST to user/deleteFootprints.
 */
package com.alvatia.bundle_basic.user.favority.request

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post(value = "user/deleteFootprints")
class ViewHistoryDeleteRequest : ZbjTinaBasePreRequest() {
    /**
     * type starts at 0 and deleteType at 1; doc stays null unless set.
     */
    var type: Int = 0
    var doc: String? = null
    var deleteType = 1
}
