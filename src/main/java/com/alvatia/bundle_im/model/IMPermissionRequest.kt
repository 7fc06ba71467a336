/*
 * Request body posted to the contact-permission endpoint, sending the two tids whose contact
 * permission is checked.
 */
package com.alvatia.bundle_im.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
 * 获取交易权限
 */
@Post("im/mix/getContactPermission")
class IMPermissionRequest : ZbjTinaBasePreRequest() {
    var fromTid: String? = null //用户的tid
    var toTid: String? = null   //卖家的tid
}
