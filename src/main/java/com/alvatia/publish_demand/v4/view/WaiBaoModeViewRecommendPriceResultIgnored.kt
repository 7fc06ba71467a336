/*
 * No-op singleton callback that discards its Boolean result.
 */
package com.alvatia.publish_demand.v4.view

internal object WaiBaoModeViewRecommendPriceResultIgnored : Function1<Boolean, Unit> {
    override fun invoke(it: Boolean) {
        // 回调结果无需处理
    }
}
