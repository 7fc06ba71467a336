/*
 * On a successful service transfer request, confirms the transfer with a toast and closes the chat
 * screen through the back action; failures are ignored.
 */
package com.alvatia.bundle_im

import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.toolkit.ZbjToast
import com.alvatia.bundle_im.model.IMBooleanResponse

class IMChatActivityChangeKefuEventCallback internal constructor(private val activity: IMChatActivity) :
    TinaSingleCallBack<IMBooleanResponse?> {
    override fun onSuccess(response: IMBooleanResponse?) {
        ZbjToast.show(activity, "客服已转接")
        // This runs for any success, even a null response body.
        activity.onBackPressed()
    }

    override fun onFail(exception: TinaException) {}

}
