/*
 * Request body for the im/sendOrderCardMsg POST, naming sender, receiver and order, with scene
 * defaulting to "2".
 */
package com.alvatia.bundle_im.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest
import com.alvatia.config.Settings

/**发送订单卡片消息
 */
@Post("im/sendOrderCardMsg")
class IMOrderCardRequest : ZbjTinaBasePreRequest() {
    var fromOrgId: Int? = null
    var fromUid: Int? = null
    var toUid: Int? = null
    var orderId: String? = null
    var scene = "2" //2:订单卡片,3:客户订单卡片
    /**
     * Non-shop roles send from "0" to "1"; shop roles send from "1" to "0".
     */
    var fromPlatform = if (!Settings.isShopRole()) "0" else "1" //0:服务端,1:app
    var toPlatform = if (!Settings.isShopRole()) "1" else "0"
}
