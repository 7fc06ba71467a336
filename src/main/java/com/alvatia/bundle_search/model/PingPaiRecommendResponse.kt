/*
 * Brand recommendation response; its Data type extends FShopVO with brand text and an image.
 */
package com.alvatia.bundle_search.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

/**
 * 品牌推荐对应的数据类
 */
class PingPaiRecommendResponse : ZbjTinaBaseResponse() {

    var data: Data? = null
        /**
         * Private setter: code outside this class can only read data.
         */
        private set

    class Data : FShopVO() {
        var brandDesc: String? = null
        var brandImg: String? = null
    }

}
