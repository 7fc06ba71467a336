package com.alvatia.bundle_shop.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

/**
 * A shop's DSR: the overall score (proto, and format as its grade text) and the score of each
 * dimension.
 */
class GetDsrResponse : ZbjTinaBaseResponse() {
    var data: DsrData? = null

    class DsrData {
        var dsrScore: DsrScore? = null
        var dsrDimensionVOS: List<DsrDimension>? = null
    }

    class DsrScore {
        var proto: String? = null
        var format: String? = null
    }

    class DsrDimension {
        var text: String? = null
        var value: String? = null
    }
}
