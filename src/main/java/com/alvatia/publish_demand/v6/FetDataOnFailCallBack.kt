/*
 * Turns a ChoiceCategoryResponse into a nullable Data for the wrapped function: the data is passed
 * on when list or recommendList is present, otherwise null.
 */
package com.alvatia.publish_demand.v6

import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.alvatia.publish_demand.v6.model.ChoiceCategoryResponse

class FetDataOnFailCallBack(private val callBack: (data: ChoiceCategoryResponse.Data?) -> Unit) :
    TinaSingleCallBack<ChoiceCategoryResponse> {

    override fun onSuccess(response: ChoiceCategoryResponse) {
        if (response.data != null){
            if (response.data?.list!= null){
                callBack(response.data)
                return
            }

            if (response.data?.recommendList != null){
                callBack(response.data)
                return
            }
        }
        callBack(null)
    }

    /**
     * Failures also yield null and the exception is dropped, so callers cannot tell an error from
     * an empty response.
     */
    override fun onFail(msg: TinaException) {
        callBack(null)
    }

}
