/*
 * Response whose optional list holds demands, each with three category levels by id and name, a
 * creation time, id, mode, formatted price, price type, status, title and url, all nullable.
 */
package com.alvatia.publish_demand.v6.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

class OnPassageDemandResponse : ZbjTinaBaseResponse() {

    class Demand {
        var category1Id: Int? = null
        var category1Name: String? = null
        var category2Id: Int? = null
        var category2Name: String? = null
        var category3Id: Int? = null
        var category3Name: String? = null

        var createTime: Int? = null
        var id: String? = null
        var mode: Int? = null

        var priceFormat: String? = null

        var priceType: Int? = null
        var status: Int? = null
        var title: String? = null

        var url: String? = null
    }


    var data: List<Demand>? = null
}
