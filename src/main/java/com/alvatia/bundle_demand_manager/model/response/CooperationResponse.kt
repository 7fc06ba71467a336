/*
 * Response model wrapping a nullable list of Cooperator records; every Cooperator field, amounts
 * and createTime included, is a nullable String, so any numeric or date handling is left to
 * callers.
 */
package com.alvatia.bundle_demand_manager.model.response

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

/**
 * 交易过的接单人
 */
class CooperationResponse: ZbjTinaBaseResponse() {
    var data: Data? = null

    class Data {
        var list: List<Cooperator>? = null
    }

    class Cooperator {
        var sellerName: String? = null

        var orderTitle: String? = null

        var taskId: String? = null

        var hostedAmount: String? = null

        var inspectionAmount: String? = null

        var orderId: String? = null

        var stateName: String? = null

        var createTime: String? = null

        var sellerId: String? = null
    }
}
