/*
 * Receives the position reply requested by JobDetailCallback and sets resumeUrl to
 * "userId,positionId". It takes the local user id for non-buyers and the stored partner uid for
 * buyers. A reply without position info leaves resumeUrl as it was.
 */
package com.alvatia.bundle_im

import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.alvatia.bundle_recruit.model.response.RecruitCompanyPositionSearchResponse
import com.alvatia.bundle_recruit.utils.UserResumeUtil

class JobDetailResumeCallback(private val chatActivity: IMChatActivity) : TinaSingleCallBack<RecruitCompanyPositionSearchResponse> {
    override fun onFail(exception: TinaException) {
    }

    override fun onSuccess(response: RecruitCompanyPositionSearchResponse?) {
        if (response?.data?.comPositionInfoVo != null) {
            val userid = if (!chatActivity.isBuyer)
                UserResumeUtil.getUserId(chatActivity)
            else {
                chatActivity.tUserId
            }
            chatActivity.resumeUrl = "$userid,${response.data.comPositionInfoVo.positionId}"
        }
    }
}
