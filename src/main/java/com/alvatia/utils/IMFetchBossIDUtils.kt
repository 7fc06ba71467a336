/*
 * Waits five seconds, then asks the server for the adviser user id linked to a chance id and
 * passes it to the callback. If the response has no uid or the request fails, it shows a
 * SuccessDialog with a fixed title and message on the container's top activity and passes null.
 * Handler() is built with the calling thread's Looper, so getBossID must be called on a thread
 * that has one.
 */
package com.alvatia.utils

import android.app.Activity
import android.os.Handler

import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.platform.container.ZbjContainer
import com.alvatia.bundle_im.model.IMGetAdvisterUserIdRequest
import com.alvatia.bundle_im.model.IMGetAdvisterUserIdResponse

/**
 * Description:拉取boss的id
 *
 */

class IMFetchBossIDUtils {

    fun getBossID(messageChanceID: String? = null, callBack: (String?) -> Unit) {
        // The delay is 1000 * 5 = 5000 ms, and the request is built only once it has passed.
        Handler().postDelayed({
            val tina = Tina.build()
            val request = IMGetAdvisterUserIdRequest()
            request.chanceId = messageChanceID
            tina.call(request).callBack(object : TinaSingleCallBack<IMGetAdvisterUserIdResponse> {
                override fun onSuccess(response: IMGetAdvisterUserIdResponse) {
                    // The uid field is the only thing that decides which branch runs. Any other
                    // content in a successful response is ignored.
                    if (response.data?.uid != null) {
                        callBack(response.data?.uid)
                    } else {
                        SuccessDialog(ZbjContainer.getInstance().topActivity as Activity, "您的预约申请已提交成功", "请保持手机畅通，我们会尽快联系您").show()
                        callBack(null)
                    }
                }

                override fun onFail(msg: TinaException) {
                    // A failed request gets the same dialog and null result as a response with no
                    // uid, so the caller cannot tell the two apart.
                    SuccessDialog(ZbjContainer.getInstance().topActivity as Activity, "您的预约申请已提交成功", "请保持手机畅通，我们会尽快联系您").show()
                    callBack(null)
                }
            }).request()
        }, 1000 * 5)
    }


}
