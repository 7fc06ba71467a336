/*
 * Handles the pay request's response. When the response has data, it reports true to the callback,
 * opens the "web" bundle with payUrl, finishes pages and posts "PublishDemandCoverActivityFinish"
 * on EventBus. On failure it reports false and toasts the exception's message.
 */
package com.alvatia.publish_demand.v6

import android.os.Bundle
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.platform.container.ZbjContainer
import com.alvatia.publish_demand.v4.model.ExchangeAddPayResponse
import org.greenrobot.eventbus.EventBus

class PayWebCallback(
    private val callback:(Boolean) -> Unit,
    private val activity: NewReplenishDemandV6Activity): TinaSingleCallBack<ExchangeAddPayResponse> {
    override fun onSuccess(response: ExchangeAddPayResponse?) {
        // A null response or null data reports nothing to the callback and leaves every page open.
        if (response?.data != null) {
            callback(true)
            val bundle = Bundle()
            bundle.putString("url", response.data!!.payUrl)
            ZbjContainer.getInstance().goBundle(activity, "web", bundle)
            // When the flag is true, the container's top and last activities are finished instead
            // of this activity.
            if(activity.isCloseLastActivityPage == true){
                ZbjContainer.getInstance().topActivity.finish()
                ZbjContainer.getInstance().lastActivity.finish()
            }else{
                activity.finish()
            }
            EventBus.getDefault().post("PublishDemandCoverActivityFinish")
        }

    }

    override fun onFail(exception: TinaException) {
        callback(false)
        ToastUtil.toastShortMessage(exception.errorMsg)
    }

}
