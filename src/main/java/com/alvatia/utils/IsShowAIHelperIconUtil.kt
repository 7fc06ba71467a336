/*
 * Asks the server through Tina whether the AI helper flag is on and passes the answer to the
 * caller's callback asynchronously. The callback gets true only when the response data's useFlag
 * equals "1". A missing data object, any other value, or a failed request all give false.
 */
package com.alvatia.utils

import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.alvatia.publish_demand.v6.model.CheckDemandAiUseFlagRequest
import com.alvatia.publish_demand.v6.model.CheckDemandAiUseFlagResponse

class IsShowAIHelperIconUtil {
    fun isShowAIIcon(callBack: (Boolean) -> Unit) {
        Tina.build().call(CheckDemandAiUseFlagRequest()).callBack(
            object : TinaSingleCallBack<CheckDemandAiUseFlagResponse> {
                override fun onSuccess(response: CheckDemandAiUseFlagResponse) {
                    if (response.data?.useFlag == "1") {
                        callBack(true)
                    } else {
                        callBack(false)
                    }
                }

                override fun onFail(msg: TinaException) {
                    callBack(false)
                }
            }).request()

    }
}
