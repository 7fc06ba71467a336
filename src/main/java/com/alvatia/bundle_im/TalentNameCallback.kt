/*
 * Shows the talent's name as a remark under code "7", the same code HRNameCallback uses, when the
 * reply has a non-empty name. Otherwise, and on failure, nothing changes.
 */
package com.alvatia.bundle_im

import android.text.TextUtils
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.alvatia.bundle_im.model.IMGetTalentInfoResponse

class TalentNameCallback(private val chatActivity: IMChatActivity) : TinaSingleCallBack<IMGetTalentInfoResponse> {
    override fun onFail(exception: TinaException) {
    }

    override fun onSuccess(response: IMGetTalentInfoResponse?) {
        if (response?.data != null && !TextUtils.isEmpty(response.data!!.name)) {
            chatActivity.showRemark("7", response.data!!.name!!)
        }
    }

}
