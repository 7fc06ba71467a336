package com.alvatia.bundle_business.model

import com.alvatia.bundle_basic.user.model.UserCenterConfigReponse
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

/**
 * Floors of the seller centre (shop/getShopCenterFloor): type "1" the chat floor, "2" the order
 * floor (with the promotion-fund block in extendMap); a floor is shown when switchstatus is 1.
 */
class ShopCenterToolsReponse : ZbjTinaBaseResponse() {
    var data: ShopCenterFloorData? = null

    class ShopCenterFloorData {
        var list: List<ShopCenterFloorType>? = null
    }

    class ShopCenterFloorType {
        var type: String? = null
        var switchstatus: Int = 0
        var typeName: String? = null
        var subTypeName: String? = null
        var typeDesc: String? = null
        var url: String? = null
        var urlText: String? = null
        var items: List<ShopCenterFloorItem>? = null
        var extendMap: UserCenterConfigReponse.UserCenterTgj? = null
    }

    /**
     * urlType "2" opens url through the router, anything else as a web page.
     */
    class ShopCenterFloorItem {
        var itemName: String? = null
        var subItemName: String? = null
        var subItemValue: String? = null
        var icon: String? = null
        var url: String? = null
        var itemUrl: String? = null
        var linkUrl: String? = null
        var urlText: String? = null
        var urlType: String? = null
    }
}
