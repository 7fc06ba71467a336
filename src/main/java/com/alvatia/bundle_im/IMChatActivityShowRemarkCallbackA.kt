/*
 * Applies the result of saving a remark name: a true answer toasts success, hides the remark panel
 * and shows remarkStr as the displayed name. A failed request toasts its error message when there
 * is one.
 */
package com.alvatia.bundle_im

import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.lite.R
import com.telnoren.toolkit.ZbjToast
import com.alvatia.bundle_im.model.IMBooleanResponse

class IMChatActivityShowRemarkCallbackA(private val activity: IMChatActivity, private val remarkStr: String?) : TinaSingleCallBack<IMBooleanResponse> {
    override fun onSuccess(response: IMBooleanResponse?) {
        // False or missing data returns silently, leaving the panel and name unchanged.
        if (response?.data != true) {
            return
        }
        ZbjToast.show(activity, "保存成功")
        activity.findViewById<LinearLayout>(R.id.ll_remark).visibility = View.GONE
        activity.findViewById<TextView>(R.id.tv_name).text = remarkStr
    }

    override fun onFail(msg: TinaException) {
        if (!TextUtils.isEmpty(msg.errorMsg)) {
            ZbjToast.show(activity,msg.errorMsg)
        }
    }
}
