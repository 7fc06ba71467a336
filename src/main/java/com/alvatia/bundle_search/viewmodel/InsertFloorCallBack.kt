package com.alvatia.bundle_search.viewmodel

import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.alvatia.bundle_search.model.SearchBrandInsertFloorResponse

/**
 * Bridges TinaSingleCallBack to lambdas: success receives only response.data, null when the
 * response carries none, and fail receives a possibly null exception.
 */
class InsertFloorCallBack(
    private val success: (SearchBrandInsertFloorResponse.DataBean?) -> Unit,
    private val fail: (TinaException?) -> Unit
) : TinaSingleCallBack<SearchBrandInsertFloorResponse> {
    override fun onSuccess(response: SearchBrandInsertFloorResponse) { success(response.data) }
    override fun onFail(exception: TinaException?) = fail(exception)
}
