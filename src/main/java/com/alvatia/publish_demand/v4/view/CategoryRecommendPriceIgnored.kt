/*
 * An Int callback that discards the price it receives.
 */
package com.alvatia.publish_demand.v4.view

internal object CategoryRecommendPriceIgnored : (Int) -> Unit {
    override fun invoke(price: Int) {

    }
}
