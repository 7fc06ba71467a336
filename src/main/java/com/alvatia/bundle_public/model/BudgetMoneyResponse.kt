/*
 * Response model holding an optional list of price bands, each with string bounds, display texts,
 * a unit and a flag.
 */
package com.alvatia.bundle_public.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

/**
 * 获取预算信息返回数据
 */
class BudgetMoneyResponse : ZbjTinaBaseResponse() {
    val data: MutableList<BudgetMoneyItem>? = null

    class BudgetMoneyItem {
        var endPrice: String? = null
        var hoverText: String? = null
        /**
         * Defaults to false, unlike the nullable fields beside it.
         */
        var mark: Boolean = false
        var priceText: String? = null
        var startPrice: String? = null
        var unit: String? = null
    }
}
