package com.alvatia.bundle_brand.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import java.io.Serializable

/**
 * The brand board's configuration: the header image and rule button, and the tabs; each tab holds
 * one ranking (its type and how many entries) whose list holds the categories it ranks.
 */
class RankListConfigResponse : ZbjTinaBaseResponse() {
    var data: Data? = null

    class Data : Serializable {
        var img: String? = null
        var buttonText: String? = null
        var buttonUrl: String? = null
        var list: ArrayList<GetList>? = null
    }

    class GetList : Serializable {
        var id: Int? = null
        var name: String? = null
        var icon: String? = null
        var clickIcon: String? = null
        var type: Int? = null
        var count: Int? = null
        var list: List<GetList>? = null
    }
}
