/*
 * Response whose optional data holds one category with three levels of id and name and a drilling
 * flag string, the same fields as each entry in CategorySearchResponse.
 */
package com.alvatia.publish_demand.v6.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

/**
 * 钻取
 */
class QueryDetailCategroyResponse : ZbjTinaBaseResponse() {

    class Category {
        var category1Id: Int? = null
        var category1Name: String? = null
        var category2Id: Int? = null
        var category2Name: String? = null
        var category3Id: Int? = null
        var category3Name: String? = null
        var drillingCateFlag: String? = null
    }

    var data: Category? = null
}
