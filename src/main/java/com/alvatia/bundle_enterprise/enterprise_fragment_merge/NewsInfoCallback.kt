/*
 * Adapts the Tina news callback to a suspended coroutine, resuming with the response data when
 * present and with an exception when the data is missing or the request fails.
 */
package com.alvatia.bundle_enterprise.enterprise_fragment_merge

import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.alvatia.bundle_enterprise.merge_model.EnterpriseNewsResponse
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class NewsInfoCallback(private val cont: Continuation<EnterpriseNewsResponse.Data>) :
    TinaSingleCallBack<EnterpriseNewsResponse> {
    override fun onSuccess(response: EnterpriseNewsResponse?) {
        if (response?.data != null) {
            cont.resume(response.data!!)
        } else {
            cont.resumeWithException(Throwable("数据为空"))
        }
    }

    override fun onFail(exception: TinaException?) {
        // A continuation can be resumed only once, so this must not follow onSuccess.
        cont.resumeWithException(Throwable(exception?.errorMsg))
    }
}
