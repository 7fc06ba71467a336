/*
 * Acts as one step in a chained call: it copies the position owner's user and company ids from a
 * position search into the detail request it holds. It returns the same continue marker on every
 * path, so the chain goes on even when data is missing and the request stays unchanged. Failures
 * are ignored.
 */
package com.alvatia.bundle_im

import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaChainCallBack
import com.alvatia.bundle_recruit.model.request.RecruitCompanyEmpDetailRequest
import com.alvatia.bundle_recruit.model.response.RecruitCompanyPositionSearchResponse

class IMChatActivityGetHrNameCallback internal constructor(private val request: RecruitCompanyEmpDetailRequest) :
    TinaChainCallBack<RecruitCompanyPositionSearchResponse?> {
    override fun onSuccess(
        feedbackResult: Any?,
        response: RecruitCompanyPositionSearchResponse?
    ): Any {
        if (response == null || response.data == null || response.data.comPositionInfoVo == null) {
            return "~continue@!!@"
        }
        val userId = response.data.comPositionInfoVo.userId
        request.companyId = response.data.comPositionInfoVo.companyId
        // The same userId fills both dutyUserId and userId on the request.
        request.dutyUserId = userId
        request.userId = userId
        return "~continue@!!@"
    }

    override fun onFail(exception: TinaException?) {}

}
