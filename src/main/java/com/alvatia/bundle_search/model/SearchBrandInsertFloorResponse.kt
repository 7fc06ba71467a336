/*
 * Holds the payload of a response that extends ZbjTinaBaseResponse; data stays null until filled,
 * and every DataBean field except isNativeRepeat is nullable.
 */
package com.alvatia.bundle_search.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

class SearchBrandInsertFloorResponse : ZbjTinaBaseResponse() {
    var data : DataBean? = null

    class DataBean {
        var categoryId : String? = null
        var categoryName : String? = null
        var locationSize : Int? = null
        var ftShops : ArrayList<FShopVO>? = null
        var ftServices : ArrayList<FServiceVO>? = null
        var locationDescription : String? = null
        var type : String? = null
        var rankType : Int? = null
        var repeatType : Int? = null
        /**
         * Non-null, so it reads false whenever no value is set.
         */
        var isNativeRepeat : Boolean = false
    }
}
