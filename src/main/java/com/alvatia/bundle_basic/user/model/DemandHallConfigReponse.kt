/*
 * Response model whose nullable data wraps a list of hall entries, each a flat set of nullable
 * strings and ints for titles, text, image and button link. Data and DemandHall implement
 * Serializable, so both can go through Java serialization.
 */
package com.alvatia.bundle_basic.user.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import java.io.Serializable

class DemandHallConfigReponse : ZbjTinaBaseResponse() {

    var data: Data? = null

    class Data : Serializable {
        var list: List<DemandHall>? = null
    }

    class DemandHall : Serializable {
        var scene: String? = null
        var sellerHallType: Int? = null
        var industryType: Int? = null
        var terminalType: Int? = null
        var content: String? = null
        var description: String? = null
        var imageUrl: String? = null
        var btnText: String? = null
        var btnUrl: String? = null
        var title: String? = null
    }
}
