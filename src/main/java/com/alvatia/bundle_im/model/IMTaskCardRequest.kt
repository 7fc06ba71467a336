/*
 * Request posted to im/sendTaskCardMsg to send a task card, identified by a Long taskId.
 */
package com.alvatia.bundle_im.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest
import com.alvatia.config.Settings

@Post("im/sendTaskCardMsg")
class IMTaskCardRequest : ZbjTinaBasePreRequest() {
    var fromOrgId: Int? = null
    var fromUid: Int? = null
    var taskId: Long? = null
    var toUid: Int? = null
    var scene: String = "2"//tenant 邀约聊天 buyer 买家主动联系商户
    /**
     * The role is read once at construction; fromPlatform and toPlatform always hold opposite
     * values, for example "0" and "1" for a buyer.
     */
    var fromPlatform: String = if (!Settings.isShopRole()) "0" else "1"//1:商户,0:买家
    var toPlatform: String = if (!Settings.isShopRole()) "1" else "0"//1:商户,0:买家
}
