/*
 * Adapts a Tina single-response callback into a plain function of ChoiceCategoryResponse.Data?,
 * forwarding the data only when it carries a list or a recommendList and null in every other case.
 */
package com.alvatia.publish_demand.v6

import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.alvatia.publish_demand.v6.model.ChoiceCategoryResponse

class FetDataCallBack(private val callBack: (data: ChoiceCategoryResponse.Data?) -> Unit) :
    TinaSingleCallBack<ChoiceCategoryResponse> {

    override fun onSuccess(response: ChoiceCategoryResponse) {
        // Data whose list and recommendList are both null counts as empty, so the caller gets null
        // exactly as on a failed request.
        if (response.data != null) {
            if (response.data?.list != null) {
                callBack(response.data)
                return
            }
            if (response.data?.recommendList != null) {
                callBack(response.data)
                return
            }
        }
        callBack(null)
    }

    override fun onFail(msg: TinaException) {
        callBack(null)
    }
}
