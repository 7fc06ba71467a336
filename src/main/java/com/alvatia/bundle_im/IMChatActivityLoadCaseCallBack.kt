/*
 * Stores a successful response, which may be null, in the activity's caseListResponse field;
 * errors are ignored and leave the field unchanged.
 */
package com.alvatia.bundle_im

import com.telnoren.base.net.IResCallBack
import com.alvatia.bundle_im.model.ImPushCaseListResponse

class IMChatActivityLoadCaseCallBack(private val activity: IMChatActivity) : IResCallBack<ImPushCaseListResponse>() {
    override fun onSuccess(data: ImPushCaseListResponse?) {
        activity.caseListResponse = data
    }

    override fun onError(code: Int, msg: String?) {
    }
}
