/*
 * Passes the Category from a QueryDetailCategroyResponse to the wrapped function, or null when the
 * response has no data or the request fails.
 */
package com.alvatia.publish_demand.v6

import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.alvatia.publish_demand.v6.model.QueryDetailCategroyResponse

class QueryCategory3IdCallBack(private val callBack: (data: QueryDetailCategroyResponse.Category? ) -> Unit) : TinaSingleCallBack<QueryDetailCategroyResponse>{

    override fun onSuccess(response : QueryDetailCategroyResponse) {
        if(response.data != null){
            callBack(response.data)
        }else{
            callBack(null)
        }
    }

    /**
     * The exception is not forwarded, so a failure looks the same as an empty response.
     */
    override fun onFail(msg : TinaException) {
        callBack(null)
    }

}
