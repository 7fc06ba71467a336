/*
 * Models a case list response: data wraps a total count and a list of ListCase entries. Each entry
 * carries one case's titles, price, images, labels, links and ids, all nullable and null by
 * default.
 */
package com.alvatia.bundle_basic.example.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

class CaseCenterListResponse : ZbjTinaBaseResponse() {
    var data: CaceCenterListData? = null

    class CaceCenterListData {
        var count: Int? = null
        var data: List<ListCase>? = null
    }

    class ListCase {
        var buttonText: String? = null
        var caseId: Int? = null
        var consultLinkUrl: String? = null
        var descText: String? = null
        var images: List<String>? = null
        var imgLinkUrl: String? = null
        var labelList: List<String>? = null
        var mainTitle: String? = null
        var price: String? = null
        var sellerNumber: Int? = null
        var shopId: Int? = null
    }
}
