/*
 * Response model whose data wraps one bottomConfig item holding an icon, a link URL, a main title
 * and an Int swichState, all nullable.
 */
package com.alvatia.bundle_enterprise.mdel

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

import java.io.Serializable

class BindIndexTipsResponse : ZbjTinaBaseResponse() {

    var data: Data? = null

    class Data {
        var bottomConfig: IndexConfigItemVO? = null

    }

    class IndexConfigItemVO :Serializable{
        var icon: String? =null
        var imgLinkUrl: String? =null
        var mainTitle: String? =null
        var swichState: Int? = null
    }
}
