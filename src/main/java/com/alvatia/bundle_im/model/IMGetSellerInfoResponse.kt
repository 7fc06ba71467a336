/*
 * Response whose optional data holds seller figures such as ratios, totals, rates and store years.
 */
package com.alvatia.bundle_im.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

class IMGetSellerInfoResponse : ZbjTinaBaseResponse() {
    var data: Data? = null

    /**
     * All eight figures are nullable strings, so callers must parse them before doing arithmetic.
     */
    class Data {
        var goodCommentRatio: String? = null
        var totalDealAmount: String? = null
        var brandStore: String? = null
        var totalEmployerNum: String? = null
        var totalDealOrderNum: String? = null
        var oldStoreYears: String? = null
        var projectCompletionRate: String? = null
        var responseRate: String? = null
    }
}
