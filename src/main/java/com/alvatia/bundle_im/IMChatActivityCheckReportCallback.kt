/*
 * Uses the report pre-check to either open the report dialog or tell the user why the report
 * cannot start.
 */
package com.alvatia.bundle_im

import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.alvatia.bundle_im.model.ReportResponse

class IMChatActivityCheckReportCallback internal constructor(private val activity: IMChatActivity) :
    TinaSingleCallBack<ReportResponse?> {
    override fun onSuccess(response: ReportResponse?) {
        if (response?.data != null) {
            // A null reportState throws at this point; true opens the dialog and false shows
            // operDesc as a toast.
            val reportState = response.data!!.reportState!!
            if (reportState) {
                activity.showReportDialog()
            } else {
                ToastUtil.toastShortMessage(response.data!!.operDesc.toString())
            }
        } else {
            // When data is missing, a fixed message says that this report type cannot be started.
            ToastUtil.toastShortMessage("无法发起该类型的举报")
        }
    }

    override fun onFail(exception: TinaException?) {
        // On failure the error message from the exception is shown.
        ToastUtil.toastShortMessage(exception?.errorMsg)
    }

}
