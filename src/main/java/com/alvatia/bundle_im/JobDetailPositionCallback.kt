/*
 * When a position comes back, sets the chat screen's resumeUrl to "userId,positionId". The user id
 * is the local one for non-buyers and the partner's uid for buyers, the reverse of the choice in
 * JobDetailCallback.
 */
package com.alvatia.bundle_im

import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.alvatia.bundle_recruit.model.response.RecruitCompanyPositionSearchResponse
import com.alvatia.bundle_recruit.utils.UserResumeUtil

class JobDetailPositionCallback(private val chatActivity: IMChatActivity) : TinaSingleCallBack<RecruitCompanyPositionSearchResponse> {
    override fun onFail(exception: TinaException) {
    }

    override fun onSuccess(response: RecruitCompanyPositionSearchResponse?) {
        if (response?.data?.comPositionInfoVo != null) {
            val userid = if (!chatActivity.isBuyer)
                UserResumeUtil.getUserId(chatActivity)
            else
                chatActivity.tUserId
            // For example, user "u1" and position "p9" give "u1,p9".
            chatActivity.resumeUrl = "$userid,${response.data.comPositionInfoVo.positionId}"
        }
    }
}
