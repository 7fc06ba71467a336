/*
 * Request model posted to fast50/tim/sendCategoryCustomCard with sender and receiver open ids, a
 * category string and fastVersion "1".
 */
package com.alvatia.bundle_im.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("fast50/tim/sendCategoryCustomCard")
class IMGdCardRequest : ZbjTinaBasePreRequest() {
    var fromOpenId: String? = null
    var toOpenId: String? = null
    var category: String? = null
    var fastVersion = "1"
}
