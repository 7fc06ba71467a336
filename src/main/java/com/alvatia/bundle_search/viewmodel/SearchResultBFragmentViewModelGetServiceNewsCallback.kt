/*
 * Adapts a TinaSingleCallBack for ServiceRelateNewsResponse into two function values supplied at
 * construction: a successful response is unwrapped to its data field, and a failure is handed
 * straight to the fail function.
 */
package com.alvatia.bundle_search.viewmodel

import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.alvatia.bundle_search.model.ServiceRelateNewsResponse

class SearchResultBFragmentViewModelGetServiceNewsCallback internal constructor(
    private val success: (ServiceRelateNewsResponse.PlInfoInterludeVO?) -> Unit,
    private val fail: (TinaException?) -> Unit
)  : TinaSingleCallBack<ServiceRelateNewsResponse> {
    override fun onSuccess(response: ServiceRelateNewsResponse) {
        success(response.data)
    }

    override fun onFail(exception: TinaException?) {
        // The exception is passed on unchanged, including when it is null.
        fail(exception)
    }

}
