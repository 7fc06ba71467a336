/*
 * Response for the operation-position request. data holds Items with images, link and titles, plus
 * List entries pairing a switch state with a position.
 */
package com.alvatia.bundle_basic.public_operation_view

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

/**
 * description: 首页运营位置 响应
 */
class PublicOperationResponse : ZbjTinaBaseResponse() {

    var data: Data? = null

    class Data {
        /**
         * The nested class named List shadows Kotlin's List, so collection types here must spell
         * out kotlin.collections.List in full.
         */
        var items: kotlin.collections.List<Items>? = null
        var swichState: Int? = null
        var list: kotlin.collections.List<List>? = null
    }

    class List {
        var swichState: Int? = null
        var position: Int? = null
    }

    class Items {
        var iconUrl: String? = null
        var imgUrl: String? = null
        var linkUrl: String? = null
        var swichState: Int? = null
        var bgImgUrl: String? = null
        var mainTitle: String? = null
        var linkBut: String? = null
    }


}
