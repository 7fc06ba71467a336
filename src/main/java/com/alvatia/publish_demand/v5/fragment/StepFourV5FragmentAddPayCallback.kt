/*
 * Handles the response of the add-pay request. On success it reports true through callback, opens
 * the "web" route with the returned pay URL and closes the publishing screens. On failure it
 * reports false and shows the error text.
 */
package com.alvatia.publish_demand.v5.fragment

import android.os.Bundle
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.platform.container.ZbjContainer
import com.alvatia.publish_demand.v4.model.ExchangeAddPayResponse
import org.greenrobot.eventbus.EventBus

class StepFourV5FragmentAddPayCallback(
    private val callback:(Boolean)->Unit,
    private val fragment: StepFourV5Fragment
):
    TinaSingleCallBack<ExchangeAddPayResponse?> {
    override fun onSuccess(response: ExchangeAddPayResponse?) {
        // Everything below runs only when both response and its data are non-null. An empty
        // success therefore never calls callback at all.
        response?.data?.let {
            callback(true)
            val bundle = Bundle()
            bundle.putString("url", it.payUrl)
            ZbjContainer.getInstance().goBundle(fragment.context, "web", bundle)
            // fromDetailPage is a nullable flag, so a null value takes the else branch. That
            // branch finishes only the fragment's own activity instead of the top and last
            // activities.
            if (fragment.fromDetailPage == true) {
                ZbjContainer.getInstance().getTopActivity().finish()
                ZbjContainer.getInstance().getLastActivity().finish()
            }else {
                fragment.requireActivity().finish()
            }
            // Posts this plain string on the default EventBus so subscribers listening for it can
            // react.
            EventBus.getDefault().post("PublishDemandCoverActivityFinish")
        }
    }

    /**
     * Reports false first, then toasts the exception's errorMsg.
     */
    override fun onFail(exception: TinaException) {
        callback(false)
        //通知
        ToastUtil.toastShortMessage(exception.errorMsg);
    }
}
