/*
 * Holds one result record as a mutable Java-serializable bean, and every field starts null, so
 * each reader has to handle a missing value.
 */
package com.alvatia.bundle_search.model

import java.io.Serializable

class FPlayletVO : Serializable {
    var id: String? = null
    var uniqueId: String? = null
    var videoType: Int? = null
    var firstClassCategory: Int? = null
    var demandIcon: String? = null
    var demandName: String? = null
    var brand: String? = null
    var payType: Int? = null
    /**
     * Rates, percentages, times and incomes here are Strings, so any arithmetic, comparison or
     * date handling must parse them first and cope with text that does not parse.
     */
    var commissionRate: String? = null
    var commissionRateIaap: String? = null
    var expirationTime: String? = null
    var expirationTimeEnd: String? = null
    var participated: Int? = null
    var evaluateType: Int? = null
    var challengeStatus: Int? = null
    var providerOrderTaskStatus: Int? = null
    var skitTaskStatus: Int? = null
    var expertIncome: String? = null
    var productReleaseTime: String? = null
    var demandCreateTime: String? = null
    var commissionRatioPercentage: String? = null
    var commissionRatioIaapPercentage: String? = null
    var demandId: String? = null
    var zbjCommissionRate: String? = null
    var serviceProviderProfitRate: String? = null
    var serviceProviderProfitRateChannel: String? = null
}
