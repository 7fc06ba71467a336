/*
 * Response whose optional data holds config entries, each with title, id, image and link strings
 * and a switch that starts as false, not null.
 */
package com.alvatia.publish_demand.v6.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

class GetPubAIConfigReponse : ZbjTinaBaseResponse() {
    class PubAIConfig {
        var title: String? = null
        var id: String? = null
        var img: String? = null
        var linkUrl: String? = null
        var switch: Boolean? = false
    }

    class Data {
        var array: List<PubAIConfig>? = null
    }

    var data: Data? = null
}
