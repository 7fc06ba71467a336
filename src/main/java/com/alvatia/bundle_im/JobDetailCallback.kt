/*
 * Looks up the chat partner and, once a uid comes back, stores it and fills the shop id only when
 * none is set yet. It then requests the position named by dataId and passes the reply to
 * JobDetailResumeCallback.
 */
package com.alvatia.bundle_im

import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.alvatia.bundle_im.model.IMGetUserIdResponse
import com.alvatia.bundle_recruit.model.request.RecruitCompanyPositionSearchRequest
import com.alvatia.bundle_recruit.utils.UserResumeUtil

class JobDetailCallback(private val chatActivity: IMChatActivity, private val dataId: String) : TinaSingleCallBack<IMGetUserIdResponse> {
    override fun onFail(exception: TinaException) {
    }

    override fun onSuccess(response: IMGetUserIdResponse?) {
        // Only the first entry counts; if the list is empty or that entry's uid is null, nothing
        // is stored and no request is sent.
        if (response?.data != null
                && response.data?.isNullOrEmpty() == false
                && response.data?.size!! > 0
                && response.data!![0].uid != null) {
            chatActivity.tUserId = response.data!![0].uid!!

            if (chatActivity.shopId == null) {
                chatActivity.shopId = response.data!![0].organizeOwner
            }
            val request = RecruitCompanyPositionSearchRequest()
            request.positionId = dataId
            // Buyers query with their own stored id, others with the partner uid assigned just
            // above, so that assignment must come first.
            request.userId = if (chatActivity.isBuyer)
                UserResumeUtil.getUserId(chatActivity)
            else {
                chatActivity.tUserId
            }
            Tina.build().call(request)
                    .callBack(JobDetailResumeCallback(chatActivity))
                    .request()
        }
    }
}
