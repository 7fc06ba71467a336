/*
 * Declares a request posted to the `shop/getShopLabelInfo` path, carrying a shop id and a scene
 * id.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.label

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("shop/getShopLabelInfo")
class ShopLabelInfoRequest : ZbjTinaBasePreRequest() {
    /**
     * 服务商id
     */
    var shopId: String? = null

    /**
     * 场景id
     */
    var sceneId: Int? = null

}
