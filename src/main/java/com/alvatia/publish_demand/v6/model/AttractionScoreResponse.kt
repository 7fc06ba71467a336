/*
 * Carries a server response whose optional data holds one nullable integer score.
 */
package com.alvatia.publish_demand.v6.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

class AttractionScoreResponse : ZbjTinaBaseResponse() {
    class Data {
        var score: Int? = null
    }

    var data: Data? = null
}
