/*
 * Holds price range, unit and type, publish mode and type, settlement, reward, employment duration
 * and daily time values with no logic of its own.
 */
package com.alvatia.publish_demand.v4.model

import java.math.BigDecimal

/**
 * 缓存数据
 */
class CachPubshDemandSubmitBean {
    /**
     * Every field starts as null, so each reader must handle values that were never set.
     */
    var priceMin: BigDecimal? = null
    var priceMax: BigDecimal? = null
    var unit: String? = null
    var price: BigDecimal? = null
    var priceType: Int? = null

    var publishMode: Int? = null

    var publishType: Int? = null
    var settleManner: Int? = null

    var rewardAmount: BigDecimal? = null

    var employDuration: Int? = null
    var employDurationUnit: String? = null
    var employDurationDesc: String? = null
    var priceText: String? = null

    var dayAverageTime: Int? = null
    var dayAverageTimeDesc: String? = null

}
