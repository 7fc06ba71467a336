/*
 * Handles a chained employee-detail lookup: a reply whose data has a non-empty dutyUserName shows
 * that name as a remark under code "7". Every reply returns the same fixed marker string to the
 * chain, whether or not a name was shown.
 */
package com.alvatia.bundle_im

import android.text.TextUtils
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaChainCallBack
import com.alvatia.bundle_recruit.model.response.RecruitCompanyEmpDetailSearchResponse

class HRNameCallback(private val chatActivity: IMChatActivity) : TinaChainCallBack<RecruitCompanyEmpDetailSearchResponse> {
    override fun onFail(exception: TinaException) {
    }

    override fun onSuccess(chainResult: Any, response: RecruitCompanyEmpDetailSearchResponse?): Any? {
        if (response?.data != null && !TextUtils.isEmpty(response.data!!.dutyUserName)) {
            chatActivity.showRemark("7", response.data!!.dutyUserName!!)
        }
        return "~fusing@!!@"
    }
}
