/*
 * Stores the result of the user's own position lookup in the activity's positionResponse, even
 * when it is null, so other code on the activity can read it. A failure leaves the previous value
 * in place.
 */
package com.alvatia.bundle_im

import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.alvatia.bundle_recruit.model.response.RecruitErPositionResponse

class IMChatActivityFindPositionSelfCallback internal constructor(private val activity: IMChatActivity) :
    TinaSingleCallBack<RecruitErPositionResponse?> {
    override fun onSuccess(response: RecruitErPositionResponse?) {
        activity.positionResponse = response
    }

    override fun onFail(exception: TinaException?) {}

}
