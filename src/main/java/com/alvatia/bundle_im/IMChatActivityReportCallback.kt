/*
 * Shows a report request's outcome as a short toast: the server's operation description, or the
 * request's error message.
 */
package com.alvatia.bundle_im

import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.alvatia.bundle_im.model.ReportResponse

class IMChatActivityReportCallback : TinaSingleCallBack<ReportResponse>{
    override fun onSuccess(response: ReportResponse?) {
        // A successful call with no data body is shown as a network error.
        if (response?.data != null)
            ToastUtil.toastShortMessage(response.data?.operDesc)
        else
            ToastUtil.toastShortMessage("网络异常")
    }

    override fun onFail(msg: TinaException?) {
        ToastUtil.toastShortMessage(msg?.errorMsg)
    }

}
