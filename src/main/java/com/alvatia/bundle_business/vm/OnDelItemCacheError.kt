package com.alvatia.bundle_business.vm

import com.zallevik.client.tina.TinaException

/**
 * Function： 删除本地缓存错误
 */
internal suspend fun DemandViewModel.onDelItemCacheError(e: TinaException) {

}
