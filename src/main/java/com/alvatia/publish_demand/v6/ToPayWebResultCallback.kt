/*
 * Handles the reply to a pay request. On success with data, it reports true, opens the pay URL in
 * the web bundle, finishes pages and posts a finish event. On failure, it reports false and shows
 * the error message in a toast.
 */
package com.alvatia.publish_demand.v6

import android.os.Bundle
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.platform.container.ZbjContainer
import com.alvatia.publish_demand.v4.model.ExchangeAddPayResponse
import org.greenrobot.eventbus.EventBus

class ToPayWebResultCallback(
    private val callback: (Boolean) -> Unit,
    private val activity: ReplenishDemandV6Activity,
) : TinaSingleCallBack<ExchangeAddPayResponse> {

    override fun onSuccess(response: ExchangeAddPayResponse?) {
        // A null response or null data does nothing, and callback is not invoked at all.
        response?.data?.let { data ->
            callback(true)
            val bundlePayParam = Bundle()
            bundlePayParam.putString("url", data.payUrl)
            ZbjContainer.getInstance().goBundle(activity, "web", bundlePayParam)
            // When true, the container's top and last activities are finished instead of this one.
            // A null value counts as false.
            if (activity.isCloseLastActivityPage == true) {
                ZbjContainer.getInstance().topActivity.finish()
                ZbjContainer.getInstance().lastActivity.finish()
            } else {
                activity.finish()
            }
            EventBus.getDefault().post("PublishDemandCoverActivityFinish")
        }
    }

    override fun onFail(exception: TinaException) {
        callback(false)
        ToastUtil.toastShortMessage(exception.getErrorMsg())
    }
}
