/*
 * Stores a successful response, which may be null, in the activity's svrListResponse field; errors
 * are ignored and leave the field unchanged.
 */
package com.alvatia.bundle_im

import com.telnoren.base.net.IResCallBack
import com.alvatia.bundle_im.model.ImPushSvrListResponse

class IMChatActivityLoadSvrCallBack(private val activity: IMChatActivity) : IResCallBack<ImPushSvrListResponse>() {
    override fun onSuccess(data: ImPushSvrListResponse?) {
        activity.svrListResponse = data
    }

    override fun onError(code: Int, msg: String?) {
    }
}
