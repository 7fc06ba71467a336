package com.alvatia.bundle_business.vm

import com.zallevik.client.tina.TinaException

/**
 * Function： 拉取需求子循环列表失败
 * @param e TinaException
 */
internal suspend fun DemandViewModel.onFetchLoopListError(e: TinaException) {

}
