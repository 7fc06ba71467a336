/*
 * Bridges a TinaSingleCallBack for SearchBrandInsertFloorResponse to two caller-supplied lambdas,
 * so callers never handle the response wrapper.
 */
package com.alvatia.bundle_search.viewmodel

import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.alvatia.bundle_search.model.SearchBrandInsertFloorResponse

class BrandInsertFloorCallback(
    private val success: (dataBean: SearchBrandInsertFloorResponse.DataBean?) -> Unit,
    private val fail: (exception: TinaException?) -> Unit
) : TinaSingleCallBack<SearchBrandInsertFloorResponse> {

    override fun onSuccess(response: SearchBrandInsertFloorResponse) {
        // Only the data field is passed on, and the success lambda accepts a null DataBean.
        success(response.data)
    }

    override fun onFail(exception: TinaException?) {
        fail(exception)
    }
}
