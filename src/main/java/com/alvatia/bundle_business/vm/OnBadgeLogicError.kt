package com.alvatia.bundle_business.vm

import com.zallevik.client.tina.TinaException

/**
 * Function：订阅小红点逻辑错误
 */
internal suspend fun DemandViewModel.onBadgeLogicError(e: TinaException) {

}
