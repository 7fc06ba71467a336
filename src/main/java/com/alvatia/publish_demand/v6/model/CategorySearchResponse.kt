/*
 * Response whose optional list holds categories, each giving three levels of id and name, all
 * nullable, plus a drilling flag held as a string rather than a Boolean.
 */
package com.alvatia.publish_demand.v6.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

class CategorySearchResponse : ZbjTinaBaseResponse() {

    class Category {
        var category1Id: Int? = null
        var category1Name: String? = null
        var category2Id: Int? = null
        var category2Name: String? = null
        var category3Id: Int? = null
        var category3Name: String? = null
        var drillingCateFlag: String? = null
    }

    var data: List<Category>? = null
}
