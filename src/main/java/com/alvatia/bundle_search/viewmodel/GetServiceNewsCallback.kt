/*
 * Adapts TinaSingleCallBack to two lambdas: a success unwraps the response, and a failure forwards
 * its exception, possibly null, to fail.
 */
package com.alvatia.bundle_search.viewmodel

import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.alvatia.bundle_search.model.ServiceRelateNewsResponse

class GetServiceNewsCallback(private val success:(ServiceRelateNewsResponse.PlInfoInterludeVO?)->Unit,private val fail:(TinaException?)->Unit) : TinaSingleCallBack<ServiceRelateNewsResponse> {
        override fun onSuccess(response: ServiceRelateNewsResponse) {
            // Only the response's data field reaches the caller, not the whole response.
            success(response.data)
        }

        override fun onFail(exception: TinaException?) {
            fail(exception)
        }
    }
