/*
 * Stores a non-null detail response in the view model's detailBean, then calls success. A null
 * response leaves detailBean unchanged but success still runs. Because the value is set first,
 * success can read it. Failures go to onFail.
 */
package com.alvatia.bundle_demand_manager.viewmodel

import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.alvatia.bundle_demand_manager.model.response.DemandDetailResponse

/**
 * 响应结果实现类
 */
class DetailCallback(private val success: () -> Unit, private val model: DemandDetailViewModel, private val onFail: (TinaException) -> Unit) : TinaSingleCallBack<DemandDetailResponse> {
    override fun onSuccess(t: DemandDetailResponse?) {
        t?.run { model.detailBean.value = this }
        success.invoke()
    }

    override fun onFail(exception: TinaException) = onFail.invoke(exception)
}
