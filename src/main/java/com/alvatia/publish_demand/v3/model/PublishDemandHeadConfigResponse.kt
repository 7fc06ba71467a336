/*
 * Response model whose data is a list of publish type configs, each with main and sub titles,
 * tags, a mode, a switch state and a publish type code.
 */
package com.alvatia.publish_demand.v3.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

class PublishDemandHeadConfigResponse : ZbjTinaBaseResponse() {
    var data : List<PubTypeConfig>? = null

    class PubTypeConfig {
        var tags : String? = null
        var subTitle : String? = null
        var mainTitle : String? = null
        var mode : Int? = null
        var swichState : Int? = null
        var publishType : Int? = null
    }
}
