/*
 * Holds a shop card message payload with a type and seller and buyer variants giving shop id,
 * name, avatar, button label and label icons.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.bean

import java.io.Serializable

class MessageShopCardBean {

    var type: String? = null
    var sellerData: ShopCard? = null
    var buyerData: ShopCard? = null

    class ShopCard:Serializable{
        var shopId: String? = null
        var shopName: String? = null
        var shopAvatar: String? = null
        var buttonName: String? = null
        var labelIcons: List<String>? = null
    }
}
