/*
 * Stores the list from a successful server response in the activity's wechatResponse field. A null
 * response or null data leaves the field unchanged, and a failed call is ignored.
 */
package com.alvatia.bundle_im

import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.alvatia.bundle_im.model.IMWechatListResponse

class IMChatActivityIsOpenWechatCallBack(private val activity: IMChatActivity) :
    TinaSingleCallBack<IMWechatListResponse> {
    override fun onSuccess(response: IMWechatListResponse?) {
        if (response != null && response.data != null) {
            activity.wechatResponse = response.data
        }
    }

    override fun onFail(exception: TinaException) {
    }
}
