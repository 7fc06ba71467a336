/*
 * Wraps the Tina callback for manager information as a continuation: non-null data resumes the
 * suspended caller with it, and a missing body or a failed request resumes it with an exception
 * instead.
 */
package com.alvatia.bundle_enterprise.enterprise_fragment_merge

import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.alvatia.bundle_basic.home.model.EnterpriseManagerResponse
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class ManagerInfoCallback(private val cont:Continuation<EnterpriseManagerResponse.Data>):TinaSingleCallBack<EnterpriseManagerResponse> {
    override fun onSuccess(response: EnterpriseManagerResponse?) {
        if (response?.data != null) {
            cont.resume(response.data!!)
        } else {
            cont.resumeWithException(Throwable("数据异常"))
        }
    }

    override fun onFail(exception: TinaException?) {
        // Only the error message survives; a null exception gives a null message.
        cont.resumeWithException(Throwable(exception?.errorMsg))
    }
}
