package com.alvatia.bundle_im.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest
import com.alvatia.config.Settings

/**
 * 设置备注: the remark and description the IM user tid gives the contact targetTid.
 */
@Post("recruitment/userApi/setRemark")
class IMSetMarkRequest : ZbjTinaBasePreRequest() {
    var tid: String? = null
    var targetTid: String? = null
    var remark: String? = null
    var description: String? = null
    var descriptionRequire: Boolean? = null
    var type: Int = if (!Settings.isShopRole()) 1 else 2
}
