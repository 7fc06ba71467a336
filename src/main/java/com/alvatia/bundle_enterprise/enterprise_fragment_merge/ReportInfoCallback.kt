/*
 * Resumes a waiting coroutine from the Tina report callback: present data becomes the result,
 * while a null response, null data or a failure becomes a thrown exception in the caller.
 */
package com.alvatia.bundle_enterprise.enterprise_fragment_merge

import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.alvatia.bundle_enterprise.merge_model.EnterpriseReportResponse
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class ReportInfoCallback(private val cont:Continuation<EnterpriseReportResponse.Data>):TinaSingleCallBack<EnterpriseReportResponse> {
    override fun onSuccess(response: EnterpriseReportResponse?) {
        if (response?.data != null) {
            cont.resume(response.data!!)
        } else {
            cont.resumeWithException(Throwable("数据为空"))
        }
    }

    override fun onFail(exception: TinaException?) {
        // The Throwable carries only the error message, which is null when the exception is null.
        cont.resumeWithException(Throwable(exception?.errorMsg))
    }
}
