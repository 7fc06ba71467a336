/*
 * Response model whose optional Data nests average price bounds as strings, per-mode minimum
 * prices, and allowed and recommended mode strings.
 */
package com.alvatia.bundle_public.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

/**
 * 获取预算信息返回数据
 */
class BigaoMoneyResponse : ZbjTinaBaseResponse() {
    /**
     * Starts null, so readers need a null check.
     */
    var data: Data? = null

    class Data {
        var averageMinPrice: String? = null
        var averageMaxPrice: String? = null
        var mode2MinPrice: Int? = null
        var mode3MinPrice: Int? = null
        var allowModes: MutableList<String>? = null
        var recmdMode: String? = null

    }
}
