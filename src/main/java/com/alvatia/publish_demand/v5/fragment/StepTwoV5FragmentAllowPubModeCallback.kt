/*
 * Turns the ModeTypeChangeResponse callback into a Boolean callback that reports whether publish
 * mode "1" is allowed, calling callBack once on success or on failure.
 */
package com.alvatia.publish_demand.v5.fragment

import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.alvatia.publish_demand.v3.model.ModeTypeChangeResponse

class StepTwoV5FragmentAllowPubModeCallback(private val callBack: (Boolean) -> Unit) : TinaSingleCallBack<ModeTypeChangeResponse> {
    override fun onSuccess(response: ModeTypeChangeResponse) {
        // 判断允许的发布模式中是否包含 "1"，无配置时默认允许
        if (response.data?.detailVO?.allowPubMode != null) {
            // This stays false when the list is empty, so only a list that is present but has no
            // "1" yields false.
            var isAllow = false
            response.data?.detailVO?.allowPubMode?.forEach {
                if (it == "1") {
                    isAllow = true
                }
            }
            callBack.invoke(isAllow)
        } else {
            callBack.invoke(true)
        }
    }

    override fun onFail(msg: TinaException) {
        // A failed request reports true, just as a missing config does.
        callBack.invoke(true)
    }
}
