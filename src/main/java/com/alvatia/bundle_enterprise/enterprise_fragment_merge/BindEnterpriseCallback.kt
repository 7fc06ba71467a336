/*
 * Bridges a Tina callback to a suspended coroutine: a response carrying data resumes the
 * continuation with that data, while a null response, missing data or a failure resumes it with an
 * exception.
 */
package com.alvatia.bundle_enterprise.enterprise_fragment_merge

import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.alvatia.bundle_basic.home.model.EnterpriseInfoResponse
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class BindEnterpriseCallback(private val cont:Continuation<EnterpriseInfoResponse.Data>):TinaSingleCallBack<EnterpriseInfoResponse> {
    override fun onSuccess(response: EnterpriseInfoResponse?) {
        if (response?.data != null) {
            cont.resume(response.data!!)
        } else {
            cont.resumeWithException(Throwable("数据为空"))
        }
    }

    override fun onFail(exception: TinaException?) {
        // A null exception yields a Throwable whose message is null.
        cont.resumeWithException(Throwable(exception?.errorMsg))
    }
}
