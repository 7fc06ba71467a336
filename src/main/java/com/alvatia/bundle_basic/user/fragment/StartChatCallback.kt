/*
 * On a user-id reply, uploads an IM statistics event marked as coming from messages, for the first
 * returned uid, using the container's top activity. Failures are ignored.
 */
package com.alvatia.bundle_basic.user.fragment

import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.platform.container.ZbjContainer
import com.alvatia.bundle_im.IMStatisticsUtils
import com.alvatia.bundle_im.model.IMGetUserIdResponse

class StartChatCallback: TinaSingleCallBack<IMGetUserIdResponse> {
    override fun onSuccess(response: IMGetUserIdResponse?) {
        // This needs a non-empty list whose first entry has a uid. An empty list or a null first
        // uid uploads nothing.
        if(response?.data != null && response.data?.isNotEmpty() == true && response.data!![0]?.uid != null) {
            IMStatisticsUtils.upload(ZbjContainer.getInstance().topActivity,IMStatisticsUtils.IM_FROM_MESSAGE,response.data!![0].uid!!)
        }
    }

    override fun onFail(exception: TinaException?) {

    }
}
