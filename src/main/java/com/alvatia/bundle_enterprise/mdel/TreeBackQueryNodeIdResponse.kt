/*
 * Serializable response whose nullable data lists entries, each pairing a nodeId string with a
 * nodeName string.
 */
package com.alvatia.bundle_enterprise.mdel

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import java.io.Serializable

class TreeBackQueryNodeIdResponse : ZbjTinaBaseResponse(), Serializable {

    var data: List<Data>? = null

    class Data {

        var nodeId: String? = null
        var nodeName: String? = null
    }
}
