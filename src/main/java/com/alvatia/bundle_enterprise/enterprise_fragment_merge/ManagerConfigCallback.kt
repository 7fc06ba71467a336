/*
 * Turns the Tina callback for the manager configuration into a coroutine result: data resumes the
 * continuation normally, while a null response, empty data or a failure resumes it with an
 * exception, so the callback must fire at most once.
 */
package com.alvatia.bundle_enterprise.enterprise_fragment_merge

import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.alvatia.bundle_enterprise.merge_model.EnterpriseManagerConfigResponse
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class ManagerConfigCallback(private val cont:Continuation<EnterpriseManagerConfigResponse.Data>):TinaSingleCallBack<EnterpriseManagerConfigResponse> {
    override fun onSuccess(response: EnterpriseManagerConfigResponse?) {
        if (response?.data != null) {
            cont.resume(response.data!!)
        } else {
            cont.resumeWithException(Throwable("数据异常"))
        }
    }

    override fun onFail(exception: TinaException?) {
        // The error message is carried over; the original exception and its stack are not.
        cont.resumeWithException(Throwable(exception?.errorMsg))
    }
}
