/*
 * Writes a non-null recommend-list response into the view model's recommendList, then calls
 * success even when nothing was written. The value is set before success runs, so success can read
 * it, and failures go to onFail.
 */
package com.alvatia.bundle_demand_manager.viewmodel

import com.zallevik.client.tina.TinaException
import com.alvatia.bundle_demand_manager.RecommendListProxy
import com.alvatia.bundle_demand_manager.model.response.DemandRecommendListResponse

/**
 * 响应结果实现类
 */
class RecommendListCallback(private val success: () -> Unit, private val model: DemandDetailViewModel, private val onFail: (TinaException) -> Unit) : RecommendListProxy.Companion.IRecommendListListener {
    override fun onSuccess(t: DemandRecommendListResponse?) {
        t?.run { model.recommendList.value = this }
        success.invoke()
    }

    override fun onFail(exception: TinaException) = onFail.invoke(exception)
}
