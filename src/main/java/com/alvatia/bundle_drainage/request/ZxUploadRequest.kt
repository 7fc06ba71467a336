package com.alvatia.bundle_drainage.request

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
 * Logs a consultation the buyer starts with seller [sellerId] (content type, entry sign, category,
 * title, first message and price).
 */
@Post("retention/zxUpload")
class ZxUploadRequest : ZbjTinaBasePreRequest() {
    var contentType: Int = 0
    var sellerId: String? = null
    var sign: String? = null
    var categoryId: String? = null
    var categoryName: String? = null
    var title: String? = null
    var msg: String? = null
    var price: String? = null
}
