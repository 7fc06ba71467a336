/*
 * Handles the pay request result for a demand. On success it reports true, opens the finish-guide
 * bundle and then a web bundle with the returned pay URL, closes screens and posts a finish event.
 * On failure it reports false and toasts the error message.
 */
package com.alvatia.publish_demand.v4.fragment

import com.zallevik.client.tina.callback.TinaSingleCallBack

class PayWebCallback internal constructor(
    private val callback: (Boolean) -> Unit,
    private val owner: StepFiveV4Fragment,
) : TinaSingleCallBack<com.alvatia.publish_demand.v4.model.ExchangeAddPayResponse> {
    override fun onSuccess(response: com.alvatia.publish_demand.v4.model.ExchangeAddPayResponse?) {
        val exchangeAddPayData = response?.data
        // A null response or null data skips every step, including the callback, so nothing is
        // reported.
        if (exchangeAddPayData != null) {
            callback(true)
            com.telnoren.platform.container.ZbjContainer.getInstance().goBundle(owner.context,
                "publish_demand_finish_guide",
                android.os.Bundle().apply {
                    // Nullable values go through toString, so a missing demandId or publishMode is
                    // stored as the text "null" rather than omitted.
                    putString("demandId", owner.submitData?.demandId.toString())
                    putString("publishMode", owner.submitBaseDto?.publishMode.toString())
                }
            )

            com.telnoren.platform.container.ZbjContainer.getInstance().goBundle(owner.context,
                "web",
                android.os.Bundle().apply {
                    putString("url", exchangeAddPayData.payUrl)
                }
            )
            // fromDetailPage is nullable; only an explicit true closes the top and last
            // activities, while false or null finishes the fragment's own activity.
            if (owner.fromDetailPage == true) {
                com.telnoren.platform.container.ZbjContainer.getInstance().topActivity.finish()
                com.telnoren.platform.container.ZbjContainer.getInstance().lastActivity.finish()
            } else {
                owner.requireActivity().finish()
            }
            org.greenrobot.eventbus.EventBus.getDefault().post("PublishDemandCoverActivityFinish")
        }
    }

    override fun onFail(exception: com.zallevik.client.tina.TinaException) {
        callback(false)
        com.tencent.qcloud.tim.uikit.utils.ToastUtil.toastShortMessage(exception.errorMsg)
    }
}
